/*
 * Routes each launch. On a first run, as reported by the app's shared prefs, it starts
 * FeaturesActivity and finishes before any layout is set. Otherwise it inflates the home layout
 * and puts one fragment into flHome_container. Both the bottom navigation's listener and the
 * initial load go through show, which replaces whatever fragment the container holds. Because of
 * that, only one tab's fragment is attached at a time.
 */
package me.obvenor.recipe.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import me.obvenor.recipe.R;
import me.obvenor.recipe.RecipeApplication;
import me.obvenor.recipe.fragments.OnTheMenuFragment;
import me.obvenor.recipe.fragments.SearchFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The launcher. A first run goes to the onboarding instead; after it, this screen switches
 * between the menu and the search.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates. It has to happen here, before onCreate inflates anything.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return after finish matters: finish does not end onCreate. Without the return, the
        // home layout would still be built and a fragment committed on an activity that is
        // closing.
        if (((RecipeApplication) getApplication()).getSharedPrefs().isFirstTime()) {
            startActivity(new Intent(getBaseContext(), FeaturesActivity.class));
            finish();
            return;
        }

        setContentView(R.layout.activity_home);

        BottomNavigationView bnvNavigation = (BottomNavigationView) findViewById(R.id.bnvHome_navigation);
        bnvNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Any item other than search, the menu item included, falls back to the menu
                // fragment. Each tap builds a new fragment instance, and returning true marks the
                // item as selected.
                if (item.getItemId() == R.id.navigation_search) {
                    show(SearchFragment.newInstance());
                } else {
                    show(OnTheMenuFragment.newInstance());
                }
                return true;
            }
        });

        // This is skipped when state is restored, so the fragment the fragment manager brings back
        // is not replaced by a new one.
        if (savedInstanceState == null) {
            show(OnTheMenuFragment.newInstance());
        }
    }

    /**
     * The fragment is replaced, not added, so switching tabs never stacks fragments. Nothing goes
     * on the back stack, so Back leaves the activity instead of returning to the previous tab.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flHome_container, fragment)
                .commit();
    }
}
