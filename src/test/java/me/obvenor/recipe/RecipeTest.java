/*
 * Drives the recipe screen opened from the first menu row. It checks the fields copied from the
 * list item and the ingredients, steps, tips and tools that arrive from later server calls. It
 * also checks the app bar's icon colours as it collapses and the taps that lead to story and
 * kitchen-tool screens. tapMenuRow and recipeScreen go through the real launcher and menu, so the
 * Intent is exactly the one a tap sends. The last test changes the recipe's id before opening and
 * checks that the two failing calls leave the list copy on screen.
 */
package me.obvenor.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import me.obvenor.recipe.activities.KitchenToolActivity;
import me.obvenor.recipe.activities.RecipeActivity;
import me.obvenor.recipe.activities.RecipeActivity.AppBarStateChangeListener.State;
import me.obvenor.recipe.activities.StoryActivity;
import me.obvenor.recipe.models.Recipe;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Jobs 6 to 9: the recipe screen, its ingredient stories, tips and kitchen tools. */
public class RecipeTest extends AppTest {

    /** The Intent that tapping row i of this week's menu sends. */
    static Intent tapMenuRow(int i) throws Exception {
        // row waits until the row is bound before it can be clicked. started then hands back the
        // Intent the click sent without opening it, so a caller can still change its extras.
        row(launch(false), R.id.rvOnTheMenu_recipes, i).performClick();
        return started();
    }

    static Activity recipeScreen() throws Exception {
        // open passes the Intent through a Parcel, so the screen receives a copy of the Recipe as
        // it would from the system, not the menu's own object.
        return open(tapMenuRow(0));
    }

    static PorterDuffColorFilter tint(int color) {
        // The expected icon tint is the resolved colour with SRC_IN. The assertions compare it
        // with an ImageView's current filter using equals.
        return new PorterDuffColorFilter(ContextCompat.getColor(app(), color), PorterDuff.Mode.SRC_IN);
    }

    @Test
    public void recipeShowsListCopyThenFullRecipeAndTools() throws Exception {
        final Activity recipe = recipeScreen();
        // These header fields come from the Recipe in the Intent and match the strings on the menu
        // row for the same recipe.
        assertEquals("Chicken Piccata", text(recipe, R.id.tvRecipe_name));
        assertEquals("with Lemon Caper Sauce & Orzo", text(recipe, R.id.tvRecipe_sub));
        assertEquals("25 - 35 minutes", text(recipe, R.id.tvRecipe_time));
        assertEquals("610 per serving", text(recipe, R.id.tvRecipe_calories));
        assertEquals("2 People", text(recipe, R.id.tvRecipe_servings));
        // Ingredient row 1 is the capers. Its name and measurement sit in separate views, each
        // read on its own.
        assertEquals("Capers", text(row(recipe, R.id.rvRecipe_ingredient_list, 1), R.id.tvSingleRecipe_ingredient_name));
        assertEquals("1 tablespoon", text(row(recipe, R.id.rvRecipe_ingredient_list, 1), R.id.tvSingleRecipe_ingredient_measurement));

        View step = row(recipe, R.id.rvRecipe_steps, 1);
        // Steps are numbered from one: the item at position 1 reads "2".
        assertEquals("2", text(step, R.id.tvSingleStep_number));
        assertEquals("Sear the chicken", text(step, R.id.tvSingleStep_name));
        // The description is trimmed because the rendered text can carry whitespace around the
        // sentence.
        assertEquals("Sear the chicken 4 to 5 minutes per side.", text(step, R.id.tvSingleStep_description).trim());
        // The steps, tips and tools lists fill only after server replies. row keeps running the
        // looper until each adapter has bound the wanted position.
        assertEquals("Zesting a Lemon", text(row(recipe, R.id.rvRecipe_tips_and_technique, 1), R.id.tvSingleTechnique_name));
        assertEquals("Skillet", text(row(recipe, R.id.rvRecipe_kitchen_tools_list, 0), R.id.tvSingleKitchenTool_name));

        // Expanded, the icons are white; collapsed, the back arrow takes the primary colour.
        final ImageView back = (ImageView) recipe.findViewById(R.id.ivAppBar_back);
        final ImageView heart = (ImageView) recipe.findViewById(R.id.ivAppBar_heart);
        // This is checked before collapsing, while the bar is still expanded and the back arrow is
        // white.
        assertEquals(tint(R.color.white), back.getColorFilter());
        ((AppBarLayout) recipe.findViewById(R.id.ablRecipe_bar)).setExpanded(false, false);
        // The new colour arrives through the bar's offset listener after the collapse is laid out,
        // so the test waits for the back arrow to change rather than asserting at once.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tint(R.color.colorPrimary).equals(back.getColorFilter());
            }
        });
        // By the time the back arrow has changed, the heart has been tinted appbar_black, a
        // different colour from the arrow's.
        assertEquals(tint(R.color.appbar_black), heart.getColorFilter());

        back.performClick();
        assertTrue(recipe.isFinishing());
    }

    @Test
    public void appBarReportsOnlyStateChanges() throws Exception {
        // Only the bar's scroll range comes from the screen. The listener is a new instance fed
        // offsets by hand, so the screen's own listener plays no part.
        AppBarLayout bar = (AppBarLayout) recipeScreen().findViewById(R.id.ablRecipe_bar);
        final List<State> states = new ArrayList<>();
        RecipeActivity.AppBarStateChangeListener listener = new RecipeActivity.AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                states.add(state);
            }
        };
        // A zero range would make every offset 0, and the three states could not be told apart.
        int range = bar.getTotalScrollRange();
        assertTrue(range > 0);
        // The trace that matches the expected list: the first half offset reports nothing, so a
        // new listener starts as IDLE. Then 0 gives EXPANDED, the repeated 0 nothing, the half
        // offset IDLE, its repeat nothing, -range COLLAPSED and its repeat nothing.
        for (int offset : new int[]{-range / 2, 0, 0, -range / 2, -range / 2, -range, -range}) {
            listener.onOffsetChanged(bar, offset);
        }
        assertEquals(Arrays.asList(State.EXPANDED, State.IDLE, State.COLLAPSED), states);
    }

    @Test
    public void ingredientWithStoryOpensItAndOthersDoNot() throws Exception {
        Activity recipe = recipeScreen();
        View chicken = row(recipe, R.id.rvRecipe_ingredient_list, 0);
        TextView name = (TextView) chicken.findViewById(R.id.tvSingleRecipe_ingredient_name);
        // The chicken has a story, so its name takes colorPrimary. Rows without a story keep
        // text_primary.
        assertEquals(ContextCompat.getColor(app(), R.color.colorPrimary), name.getCurrentTextColor());
        // Capers has an empty story list, the orzo none at all.
        for (int i = 1; i <= 2; i++) {
            // An empty story list and a missing one are both treated as no story, so neither row
            // gets a click listener.
            View plain = row(recipe, R.id.rvRecipe_ingredient_list, i);
            assertFalse(plain.hasOnClickListeners());
            assertEquals(ContextCompat.getColor(app(), R.color.text_primary),
                    ((TextView) plain.findViewById(R.id.tvSingleRecipe_ingredient_name)).getCurrentTextColor());
        }

        // follow opens the Intent the row started, so the story screen's title and text come from
        // the story the row passed along.
        chicken.performClick();
        Activity story = follow();
        assertTrue(story instanceof StoryActivity);
        assertEquals("Our Pasture-Raised Chicken", text(story, R.id.tvStory_title));
        assertEquals("Raised on open pasture by partner farms.", text(story, R.id.tvStory_description).trim());
    }

    @Test
    public void tipWithVideoOpensChooserAndOtherOpensStory() throws Exception {
        Activity recipe = recipeScreen();
        View video = row(recipe, R.id.rvRecipe_tips_and_technique, 0);
        // A tip that has a video shows the play icon.
        assertEquals(View.VISIBLE, video.findViewById(R.id.ivSingleTechnique_video_icon).getVisibility());
        video.performClick();
        // With no activity able to view the link, the tap starts nothing instead of failing. The
        // next block registers a player for https VIEW Intents.
        assertNull("no app can view the video yet", started());

        ComponentName player = new ComponentName("com.example.player", "com.example.player.Play");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(player);
        // The filter needs CATEGORY_DEFAULT, since implicit startActivity resolution only matches
        // activities that declare it, and the https scheme of the video link.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(player, filter);
        video.performClick();
        Intent chooser = started();
        // The tap sends a chooser whose EXTRA_INTENT carries the video URL as its data, rather
        // than opening the player directly.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://video.example.com/pound-chicken",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        View tip = row(recipe, R.id.rvRecipe_tips_and_technique, 1);
        // A tip without a video hides the icon with GONE, and tapping it opens its story in
        // StoryActivity instead.
        assertEquals(View.GONE, tip.findViewById(R.id.ivSingleTechnique_video_icon).getVisibility());
        tip.performClick();
        Activity story = follow();
        assertTrue(story instanceof StoryActivity);
        assertEquals("Zesting a Lemon", text(story, R.id.tvStory_title));
    }

    @Test
    public void kitchenToolOpensItsScreenWithOrWithoutImage() throws Exception {
        Activity recipe = recipeScreen();
        View skillet = row(recipe, R.id.rvRecipe_kitchen_tools_list, 0);
        // A tool's description is HTML, so it is compared after rendering and trimming.
        assertEquals("A wide 12-inch pan for searing.", text(skillet, R.id.tvSingleKitchenTool_description).trim());
        skillet.performClick();
        Activity tool = follow();
        assertTrue(tool instanceof KitchenToolActivity);
        // KitchenToolActivity shows the tool in views with the story screen's ids, tvStory_title
        // and tvStory_description.
        assertEquals("Skillet", text(tool, R.id.tvStory_title));
        assertEquals("A wide 12-inch pan for searing.", text(tool, R.id.tvStory_description).trim());

        // The zester has no image: its row and screen still show its name and text.
        View zester = row(recipe, R.id.rvRecipe_kitchen_tools_list, 1);
        // With an empty or missing image list, the row still binds and its click still opens the
        // tool screen.
        assertEquals("Zester", text(zester, R.id.tvSingleKitchenTool_name));
        zester.performClick();
        Activity noImage = follow();
        assertEquals("Zester", text(noImage, R.id.tvStory_title));
        assertEquals("Grates fine strips of citrus peel.", text(noImage, R.id.tvStory_description).trim());
    }

    @Test
    public void recycledToolRowDropsThePictureOfItsLastTool() throws Exception {
        // The skillet row, which has an image, is rebound to the zester and must lose the
        // skillet's picture.
        RecyclerView tools = (RecyclerView) recipeScreen().findViewById(R.id.rvRecipe_kitchen_tools_list);
        // The zester has no image.
        assertNull(rebind(tools, 0, 1, R.id.ivSingleKitchenTool_image).getDrawable());
    }

    @Test
    public void failedCallsKeepTheScreenAsItWas() throws Exception {
        // The Intent is taken before opening, so the Recipe's id can be set to 999 first. The
        // tacos from the list copy still fill the header.
        Intent intent = tapMenuRow(1);
        ((Recipe) intent.getSerializableExtra("recipe")).setId(999L);
        final Activity recipe = open(intent);
        // The test waits for two entries under the "Error" tag, one for each failed call, so the
        // checks below see the screen after both have failed.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowLog.getLogsForTag("Error").size() == 2;
            }
        });
        assertEquals("Summer Vegetable Tacos", text(recipe, R.id.tvRecipe_name));
        // "Undefined", as on the menu row, because the tacos have no cook time.
        assertEquals("Undefined", text(recipe, R.id.tvRecipe_time));
        // The ingredients still show from the list copy. The steps and tools come only from the
        // full recipe, so they never get an adapter.
        assertEquals("Zucchini", text(row(recipe, R.id.rvRecipe_ingredient_list, 0), R.id.tvSingleRecipe_ingredient_name));
        assertNull(((RecyclerView) recipe.findViewById(R.id.rvRecipe_steps)).getAdapter());
        assertNull(((RecyclerView) recipe.findViewById(R.id.rvRecipe_kitchen_tools_list)).getAdapter());
    }
}
