/*
 * Follows a user from first launch to home. A first launch hands off to FeaturesActivity and
 * finishes, while a later launch stays and shows the menu. The onboarding pager sets its button
 * text per page, and both skip and the button lead home. The home tabs swap the menu and search
 * fragments.
 */
package me.obvenor.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import java.util.concurrent.Callable;

import me.obvenor.recipe.activities.FeaturesActivity;
import me.obvenor.recipe.activities.HomeActivity;

import org.junit.Test;

/** Jobs 1 to 3: the launcher's first-run routing, the onboarding and the home tabs. */
public class StartTest extends AppTest {

    @Test
    public void firstRunOpensOnboardingThenHome() {
        // This relies on a new application for the test, in which the first-run flag is still set.
        assertTrue(app().getSharedPrefs().isFirstTime());
        Activity home = launch(true);
        // launch returns the activity after setup, so isFinishing shows that onCreate called
        // finish on the first run.
        assertTrue(home.isFinishing());
        assertEquals(FeaturesActivity.class.getName(), started().getComponent().getClassName());

        // launch(false) clears the flag first, so the same launcher now builds the home layout and
        // starts no other screen.
        Activity again = launch(false);
        assertFalse(again.isFinishing());
        assertNull(started());
        assertNotNull(again.findViewById(R.id.rvOnTheMenu_recipes));
    }

    @Test
    public void onboardingPagesAndButtons() {
        launch(true);
        Activity features = follow();
        ViewPager pager = (ViewPager) features.findViewById(R.id.vpSplash_pager);
        Button button = (Button) features.findViewById(R.id.bFeature_continue);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Our Chefs and farmers work together", text(features, R.id.tvGuest_title));

        // Going to page 2 and back to 1 checks that the label returns to CONTINUE, not only that
        // it changes on the last page.
        pager.setCurrentItem(2);
        assertEquals("SEE THIS WEEK'S MENU", button.getText().toString());
        pager.setCurrentItem(1);
        assertEquals("CONTINUE", button.getText().toString());

        // Skip clears the first-run flag before starting home. Each started call takes the next
        // queued Intent, so the button's own Intent is checked with a second call.
        features.findViewById(R.id.tvFeature_skip).performClick();
        assertFalse(app().getSharedPrefs().isFirstTime());
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
        button.performClick();
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void homeTabsSwitchBetweenMenuAndSearch() throws Exception {
        final Activity home = searchTab();
        // The menu fragment was replaced, so its list is no longer in the view tree.
        assertNull(home.findViewById(R.id.rvOnTheMenu_recipes));

        home.findViewById(R.id.navigation_menu).performClick();
        // The tab switch is committed asynchronously, so the test runs the looper until the menu
        // list appears.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.findViewById(R.id.rvOnTheMenu_recipes) != null;
            }
        });
        assertNull(home.findViewById(R.id.searchView));
    }
}
