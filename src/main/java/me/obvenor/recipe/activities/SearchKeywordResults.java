/*
 * Shows the recipes that match a free-text query passed in the launching intent's "query" extra.
 * The query becomes the title and is sent to the app's data manager as a keyword search for the
 * first page of 12 results. The returned recipes are bound to a vertical list on the main thread.
 * The single subscription is kept so onDestroy can cancel it, and request failures are only
 * logged.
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

public class SearchKeywordResults extends AppCompatActivity {

    /**
     * Replaced in onCreate by the intent's "query" extra, which is also shown as the title.
     */
    String query = "";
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

        // Expects a "query" extra; the same text is used for the title and for the search.
        query = getIntent().getStringExtra("query");
        TextView tvTitle = (TextView)findViewById(R.id.tvSearchFilter_title);
        ImageView ivBack = (ImageView)findViewById(R.id.ivSearchFilter_back);
        tvTitle.setText(query);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Requests only page 1 with 12 recipes per page; no later page is loaded on this screen.
        searchByQuery(query, 1 ,12);

    }

    /**
     * Each call creates a new adapter that replaces the list's contents. It uses the same layout
     * and list id as SearchResultActivity.
     */
    private void setUpList(ArrayList<Recipe> recipes) {
        RecyclerView rvRecipes = (RecyclerView)findViewById(R.id.rvOnTheMenu_filters);

        FilteredRecipeAdapter adapter = new FilteredRecipeAdapter(recipes);
        rvRecipes.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvRecipes.setAdapter(adapter);
        rvRecipes.setNestedScrollingEnabled(false);
    }

    /**
     * Callbacks run on the main thread because onNext replaces the list adapter.
     */
    void searchByQuery(String query, int page, int per_page) {
        ((RecipeApplication)getApplication())
                .provideDataManager()
                .searchByKeyword(query, page, per_page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecipesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added as soon as the subscription starts, so onDestroy can dispose the
                        // search before results arrive.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RecipesResponse recipesResponse) {
                        // Replaces the list with the returned page of recipes.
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
