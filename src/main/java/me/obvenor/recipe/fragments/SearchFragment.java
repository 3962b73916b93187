/*
 * Builds the search screen: three category rows each open SearchFilterActivity with a tag extra,
 * and a SearchView sends a typed query or a tapped suggestion to SearchKeywordResults after saving
 * it to search history. onCreateView starts searchFilter() before setUpSearch(), yet the fetched
 * Filter is only used in onNext, which observeOn posts to the main thread after onCreateView has
 * returned, so suggestionsList and searchAdapter exist by then. The Filter's cuisine, feature and
 * ingredient tags become the suggestions, and the Filter itself is kept for the season row.
 */
package me.obvenor.recipe.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lapism.searchview.SearchAdapter;
import com.lapism.searchview.SearchHistoryTable;
import com.lapism.searchview.SearchItem;
import com.lapism.searchview.SearchView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.obvenor.recipe.R;
import me.obvenor.recipe.RecipeApplication;
import me.obvenor.recipe.activities.SearchFilterActivity;
import me.obvenor.recipe.activities.SearchKeywordResults;
import me.obvenor.recipe.models.Filter;

public class SearchFragment extends Fragment {

    View rootView;
    SearchView mSearchView;
    SearchAdapter searchAdapter;

    List<SearchItem> suggestionsList;
    /**
     * Null until the filter request succeeds; the season row passes whatever it holds when tapped,
     * so a tap before the response sends null.
     */
    Filter filter;

    public SearchFragment() {
        // Required empty public constructor
    }

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating through a clone bound to this themed context applies the transparent style to
        // this layout only, not to the whole activity.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.transparent);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);

        rootView = localInflater.inflate(R.layout.fragment_recipes_search, container, false);

        LinearLayout llSeason = (LinearLayout) rootView.findViewById(R.id.llSch_season);
        LinearLayout llMainIngredient = (LinearLayout) rootView.findViewById(R.id.llSch_main_ingredient);
        LinearLayout llCuisine = (LinearLayout) rootView.findViewById(R.id.llSch_cuisine);

        // Of the three rows only this one passes the Filter as well as the tag, under
        // "searchFilter", so Filter must be a type putExtra accepts.
        llSeason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent = new Intent(SearchFragment.this.getActivity(), SearchFilterActivity.class);
                intent.putExtra("searchFilter", filter);
                intent.putExtra("tag", "season");
               SearchFragment.this.startActivity(intent);
            }
        });

        llMainIngredient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchFragment.this.getActivity(), SearchFilterActivity.class);
                intent.putExtra("tag", "main_ingredient");
                SearchFragment.this.startActivity(intent);
            }
        });

        llCuisine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchFragment.this.getActivity(), SearchFilterActivity.class);
                intent.putExtra("tag", "cuisine");
                SearchFragment.this.startActivity(intent);
            }
        });

        searchFilter();
        setUpSearch();

          return rootView;
    }

    /**
     * Everything is skipped when the layout has no searchView, which also leaves suggestionsList
     * and searchAdapter null for searchFilter's onNext.
     */
    private void setUpSearch() {

        // Created once per view and captured by both listeners below, so submitted and tapped
        // queries share one history store.
        SearchHistoryTable mHistoryDatabase = new SearchHistoryTable(getActivity());

        mSearchView = (SearchView) rootView.findViewById(R.id.searchView);
        if (mSearchView != null) {
            mSearchView.setVersionMargins(2000);
            mSearchView.setHint(R.string.search);
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Any exception while saving history is swallowed so that the search still
                    // opens the results screen.
                    try {
                        SearchItem item = new SearchItem(query);
                        mHistoryDatabase.addItem(item);
                    } catch (Exception e) {
                    }

                    // The view is closed before the results activity starts, so it is not left
                    // open when the user returns.
                    mSearchView.close(false);
                    Intent intent = new Intent(SearchFragment.this.getActivity(), SearchKeywordResults.class);
                    intent.putExtra("query", query);
                    SearchFragment.this.startActivity(intent);
                    // Returning true marks the submit as handled by this listener.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });

            mSearchView.setOnOpenCloseListener(new SearchView.OnOpenCloseListener() {
                @Override
                public boolean onOpen() {
                    return true;
                }

                @Override
                public boolean onClose() {
                    return true;
                }
            });

            mSearchView.setVoiceText("Set permission on Android 6.0+ !");
            mSearchView.setOnVoiceIconClickListener(new SearchView.OnVoiceIconClickListener() {
                @Override
                public void onVoiceIconClick() {
                }
            });


            // The adapter keeps this list instance and searchFilter adds to it later, so it must
            // not be replaced after the adapter is built.
            suggestionsList = new ArrayList<>();

            searchAdapter = new SearchAdapter(getActivity(), suggestionsList);
            // A tapped suggestion takes the same path as a submitted query: save to history,
            // close, then open results with the tapped text.
            searchAdapter.setOnSearchItemClickListener(new SearchAdapter.OnSearchItemClickListener() {
                @Override
                public void onSearchItemClick(View view, int position, String text) {

                    try {
                        SearchItem item = new SearchItem(text);
                        mHistoryDatabase.addItem(item);
                    } catch (Exception e) {
                    }

                    mSearchView.close(false);
                    Intent intent = new Intent(SearchFragment.this.getActivity(), SearchKeywordResults.class);
                    intent.putExtra("query", text);
                    SearchFragment.this.startActivity(intent);
                }
            });
            mSearchView.setAdapter(searchAdapter);

        }
    }

    /**
     * Needs an attached activity; the request runs on the io scheduler and results come back on
     * the main thread, where the adapter may be touched.
     */
    void searchFilter() {


        ((RecipeApplication) getActivity().getApplication()).provideDataManager().searchFilter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Filter>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Filter fil) {
                        filter = fil;
                        // Tags are appended in cuisine, feature, ingredient order without removing
                        // duplicates, so a tag listed in two groups appears twice; a null tag list
                        // would throw here.
                        for (String tag : fil.getCuisine_tags()) {
                            suggestionsList.add(new SearchItem(tag));
                        }

                        for (String tag : fil.getFeature_tags()) {
                            suggestionsList.add(new SearchItem(tag));
                        }

                        for (String tag : fil.getIngredient_tags()) {
                            suggestionsList.add(new SearchItem(tag));
                        }

                        // Tells the search adapter that the shared suggestions list has grown.
                        searchAdapter.notifyDataSetChanged();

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


    private void onFailed(Throwable t) {
        // valueOf logs a null message as the text "null".
        Log.d("error",String.valueOf(t.getMessage()));
    }

}
