/*
 * Lists the tag values for one filter category, named by the launching intent's "tag" extra:
 * cuisine, season or main ingredient. The category sets the title, and then the filter data is
 * requested from the app's data manager. When it arrives on the main thread it is stored, and
 * setUpList picks the matching tag list and binds it. The subscription is held so onDestroy can
 * cancel it, and failures are only logged.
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
import me.obvenor.recipe.adapters.SearchTagsAdapter;
import me.obvenor.recipe.models.Filter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SearchFilterActivity extends AppCompatActivity {

    /**
     * The category key from the intent; both the title and setUpList branch on it.
     */
    String tag = "";
    /**
     * Holds the whole filter response once loaded; setUpList reads only the one list that matches
     * tag.
     */
    Filter filter;
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_filter);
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

        // Expects a "tag" extra, whose value is compared with equals below.
        tag = getIntent().getStringExtra("tag");
        TextView tvTitle = (TextView)findViewById(R.id.tvSearchFilter_title);
        ImageView ivBack = (ImageView)findViewById(R.id.ivSearchFilter_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A key other than these three leaves the title as the layout set it.
        if (tag.equals("cuisine")) tvTitle.setText("Cuisine");
        if (tag.equals("season")) tvTitle.setText("Season");
        if (tag.equals("main_ingredient")) tvTitle.setText("Main Ingredient");

        // Renders from a filter already held; otherwise it requests the filter, and the response's
        // onNext renders the list.
        if (filter != null) {
            setUpList();
        } else {
            searchFilter();
        }

    }

    private void setUpList() {
        // Starts empty, so a tag that matches no case shows an empty list. Note that "season" maps
        // to the feature tags, e.g. tag "season" lists getFeature_tags().
        ArrayList<String> data = new ArrayList<>();
        if (tag.equals("cuisine")) {
            data = filter.getCuisine_tags();
        }
        if (tag.equals("season")) {
            data = filter.getFeature_tags();
        }
        if (tag.equals("main_ingredient")) {
            data = filter.getIngredient_tags();
        }
        RecyclerView rvTags = (RecyclerView)findViewById(R.id.rvOnTheMenu_filters);

        SearchTagsAdapter adapter = new SearchTagsAdapter(data);
        rvTags.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvTags.setAdapter(adapter);
        rvTags.setNestedScrollingEnabled(false);
    }

    void searchFilter() {
        ((RecipeApplication)getApplication())
                .provideDataManager()
                .searchFilter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Filter>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added as soon as the subscription starts, so onDestroy can dispose it
                        // before the response arrives.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Filter newFilter) {
                        // Stored before setUpList is called, because setUpList reads the field.
                        filter = newFilter;
                        setUpList();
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
