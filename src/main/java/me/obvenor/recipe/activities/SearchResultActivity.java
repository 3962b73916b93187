/*
 * Shows the recipes carrying one tag, which is passed in the launching intent's "tag" extra. The
 * tag becomes the title and is sent to the app's data manager as a tag search for the first page
 * of 12 results. The returned recipes are bound to a vertical list on the main thread. The
 * subscription is kept so onDestroy can cancel it, and failures are only logged.
 */
package me.obvenor.recipe.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.obvenor.recipe.R;
import me.obvenor.recipe.RecipeApplication;
import me.obvenor.recipe.adapters.FilteredRecipeAdapter;
import me.obvenor.recipe.data.datamodels.RecipesResponse;
import me.obvenor.recipe.models.Filter;
import me.obvenor.recipe.models.Recipe;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SearchResultActivity extends AppCompatActivity {

    /**
     * Replaced in onCreate by the intent's "tag" extra.
     */
    String tag = "";
    Filter filter;
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation and the back image both close the screen, one through
        // onBackPressed and the other through finish.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tag = getIntent().getStringExtra("tag");
        TextView tvTitle = (TextView)findViewById(R.id.tvSearchFilter_title);
        ImageView ivBack = (ImageView)findViewById(R.id.ivSearchFilter_back);
        // The raw tag text is the title, whereas SearchFilterActivity maps its known keys to
        // labels.
        tvTitle.setText(tag);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Requests only page 1 with 12 recipes per page; no later page is loaded here.
        searchByTag(tag, 1 ,12);

    }

    /**
     * Each call creates a new adapter that replaces the list's contents.
     */
    private void setUpList(ArrayList<Recipe> recipes) {
        RecyclerView rvRecipes = (RecyclerView)findViewById(R.id.rvOnTheMenu_filters);

        FilteredRecipeAdapter adapter = new FilteredRecipeAdapter(recipes);
        rvRecipes.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvRecipes.setAdapter(adapter);
        rvRecipes.setNestedScrollingEnabled(false);
    }

    void searchByTag(String tag, int page, int per_page) {
        ((RecipeApplication)getApplication())
                .provideDataManager()
                .searchByTag(tag, page, per_page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecipesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added as soon as the subscription starts, so onDestroy can dispose it
                        // before results arrive.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RecipesResponse recipesResponse) {
                        setUpList(recipesResponse.getRecipes());
                    }

                    @Override
                    public void onError(Throwable t) {
                        onFailed(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Drops the requests still pending, so they no longer hold or update this closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    private void onFailed(Throwable t) {
        // String.valueOf logs a null message as the text "null".
        Log.d("error", String.valueOf(t.getMessage()));
    }
}
