/*
 * Checks this week's menu on the home screen, launched as a returning user. It covers how the
 * first two rows render the served recipes, and that tapping a row sends RecipeActivity the tapped
 * Recipe as the "recipe" extra. It also checks that a recycled row loses its old picture, and that
 * "Get started" opens the sign-in screen, whose back arrow closes it.
 */
package me.obvenor.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import me.obvenor.recipe.activities.LoginActivity;
import me.obvenor.recipe.activities.RecipeActivity;
import me.obvenor.recipe.models.Recipe;

import org.junit.Test;

/** Jobs 4 and 5: this week's menu and its "Get started". */
public class MenuTest extends AppTest {

    @Test
    public void menuShowsRecipesAndOpensTheTappedOne() throws Exception {
        Activity home = launch(false);
        View first = row(home, R.id.rvOnTheMenu_recipes, 0);
        assertEquals("Chicken Piccata", text(first, R.id.tvSingleRecipeItem_name));
        assertEquals("with Lemon Caper Sauce & Orzo", text(first, R.id.tvSingleRecipeItem_subtitle));
        assertEquals("25 - 35 minutes", text(first, R.id.tvSingleRecipeItem_time));
        assertEquals("610 per serving", text(first, R.id.tvSingleRecipeItem_calories));
        assertEquals("2 People", text(first, R.id.tvSingleRecipeItem_serves));
        // The second recipe has neither cook time.
        assertEquals("Undefined", text(row(home, R.id.rvOnTheMenu_recipes, 1), R.id.tvSingleRecipeItem_time));

        first.performClick();
        Intent intent = started();
        assertEquals(RecipeActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is read with getSerializableExtra because Recipe is Serializable. The id 101
        // is the one the server gives the first row.
        assertEquals(Long.valueOf(101), ((Recipe) intent.getSerializableExtra("recipe")).getId());
    }

    @Test
    public void recycledRowDropsThePictureOfItsLastRecipe() throws Exception {
        // The tacos have no "main_square_2x" image.
        RecyclerView list = (RecyclerView) launch(false).findViewById(R.id.rvOnTheMenu_recipes);
        // Row 0 is rebound to row 1's recipe once its picture has loaded. A null drawable shows
        // that binding a recipe with no "main_square_2x" image clears the earlier picture instead
        // of keeping it.
        assertNull(rebind(list, 0, 1, R.id.ivSingleRecipeItem_image).getDrawable());
    }

    @Test
    public void getStartedOpensSignIn() {
        Activity home = launch(false);
        home.findViewById(R.id.tvOnTheMenu_login).performClick();
        Activity login = follow();
        assertTrue(login instanceof LoginActivity);
        login.findViewById(R.id.ivAppBar_back).performClick();
        // Only the call to finish is checked. No return to the home screen is asserted.
        assertTrue(login.isFinishing());
    }
}
