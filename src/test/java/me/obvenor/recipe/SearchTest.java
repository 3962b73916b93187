/*
 * Works the home screen's search tab. Each category row opens SearchFilterActivity with its tags,
 * and a tag opens SearchResultActivity with its recipes. A typed keyword opens
 * SearchKeywordResults and writes the query to the search_history.db table, and typing alone
 * suggests matching tags. Every result screen uses the rvOnTheMenu_filters list id, which names
 * reads.
 */
package me.obvenor.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.Arrays;
import java.util.concurrent.Callable;

import me.obvenor.recipe.activities.RecipeActivity;
import me.obvenor.recipe.activities.SearchFilterActivity;
import me.obvenor.recipe.activities.SearchKeywordResults;
import me.obvenor.recipe.activities.SearchResultActivity;

import org.junit.Test;

/** Jobs 10 to 12: categories, a tag's recipes and the keyword search. */
public class SearchTest extends AppTest {

    /**
     * Waits for an adapter rather than a row, since a count of zero has no row to wait for. It
     * then asserts the count and reads each row's name, waiting for each row to bind.
     */
    static String[] names(final Activity results, int count) throws Exception {
        final RecyclerView list = (RecyclerView) results.findViewById(R.id.rvOnTheMenu_filters);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        // With a count of 0 the loop is skipped and an empty array comes back, which is how the
        // no-match case is checked.
        assertEquals(count, list.getAdapter().getItemCount());
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = text(row(results, R.id.rvOnTheMenu_filters, i), R.id.tvSingleRecipeItem_name);
        }
        return names;
    }

    @Test
    public void categoriesListTheirTags() throws Exception {
        Activity home = searchTab();
        // The four arrays are read together by index: row i must open title i, first tag i and
        // count i. For example, the cuisine row shows "Cuisine" with four tags, "Italian" first.
        int[] rows = {R.id.llSch_season, R.id.llSch_main_ingredient, R.id.llSch_cuisine};
        String[] titles = {"Season", "Main Ingredient", "Cuisine"};
        String[] firstTags = {"Spring", "Chicken", "Italian"};
        int[] counts = {5, 5, 4};
        for (int i = 0; i < rows.length; i++) {
            // The search tab stays open between rounds. Each click starts a new filter screen,
            // which follow opens.
            home.findViewById(rows[i]).performClick();
            final Activity filter = follow();
            assertTrue(filter instanceof SearchFilterActivity);
            assertEquals(titles[i], text(filter, R.id.tvSearchFilter_title));
            assertEquals(firstTags[i], text(row(filter, R.id.rvOnTheMenu_filters, 0), R.id.tvSearchTag_name));
            assertEquals(counts[i], ((RecyclerView) filter.findViewById(R.id.rvOnTheMenu_filters)).getAdapter().getItemCount());
        }
    }

    @Test
    public void tagOpensItsRecipes() throws Exception {
        searchTab().findViewById(R.id.llSch_cuisine).performClick();
        Activity filter = follow();
        row(filter, R.id.rvOnTheMenu_filters, 0).performClick();
        Activity results = follow();
        assertTrue(results instanceof SearchResultActivity);
        assertEquals("Italian", text(results, R.id.tvSearchFilter_title));
        // Two recipes carry the Italian tag, listed in the order the server returns them.
        assertEquals(Arrays.asList("Chicken Piccata", "Beef Ragu Pappardelle"), Arrays.asList(names(results, 2)));

        // Tapping row 1 opens the second result, and the name on the recipe screen shows that the
        // Intent carried that recipe.
        row(results, R.id.rvOnTheMenu_filters, 1).performClick();
        Activity recipe = follow();
        assertTrue(recipe instanceof RecipeActivity);
        assertEquals("Beef Ragu Pappardelle", text(recipe, R.id.tvRecipe_name));
    }

    @Test
    public void recycledResultRowDropsThePictureOfItsLastRecipe() throws Exception {
        searchTab().findViewById(R.id.llSch_season).performClick();
        // Vegetarian: the tacos, which have no "main_square_2x" image, then the curry.
        row(follow(), R.id.rvOnTheMenu_filters, 2).performClick();
        RecyclerView list = (RecyclerView) follow().findViewById(R.id.rvOnTheMenu_filters);
        // Here the direction is reversed from the other rebind tests: row 1, the curry, is rebound
        // to row 0, the tacos.
        assertNull(rebind(list, 1, 0, R.id.ivSingleRecipeItem_image).getDrawable());
    }

    @Test
    public void keywordSearchKeepsHistoryAndSuggestsTags() throws Exception {
        Activity home = searchTab();
        ViewGroup searchView = (ViewGroup) home.findViewById(R.id.searchView);
        // The search view's child 0 is the text field and child 1 the suggestion list, so the test
        // types into child 0 directly.
        EditText input = (EditText) searchView.getChildAt(0);
        input.requestFocus();
        input.setText("chick");
        // IME_ACTION_SEARCH submits the query the way the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = follow();
        assertTrue(results instanceof SearchKeywordResults);
        assertEquals("chick", text(results, R.id.tvSearchFilter_title));
        assertEquals(Arrays.asList("Chicken Piccata", "Chickpea Curry"), Arrays.asList(names(results, 2)));
        // The query is read back from the app's own SQLite file to show it was stored. moveToFirst
        // is asserted because it returns false on an empty table.
        Cursor history = app().openOrCreateDatabase("search_history.db", 0, null)
                .rawQuery("SELECT text FROM history", null);
        assertTrue(history.moveToFirst());
        assertEquals("chick", history.getString(0));

        // The suggestions are the filter tags that contain the typed text.
        input.requestFocus();
        input.setText("ital");
        // Typing without submitting fills the suggestions. "ital" matches only the Italian tag, so
        // there is one item.
        RecyclerView suggestions = (RecyclerView) searchView.getChildAt(1);
        View suggestion = row(suggestions, 0);
        assertEquals(1, suggestions.getAdapter().getItemCount());
        suggestion.performClick();
        Activity tagged = follow();
        assertEquals("Italian", text(tagged, R.id.tvSearchFilter_title));
        // The suggestion leads to the same tag results as the filter path: two recipes, the
        // piccata first.
        assertEquals("Chicken Piccata", names(tagged, 2)[0]);

        // A search with no match shows an empty list.
        input.setText("zzz");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // names with a count of 0 passes once the adapter exists and reports no items.
        names(follow(), 0);
    }
}
