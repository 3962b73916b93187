/*
 * Shows the recipe list: onCreateView binds a RecipeAdapter to the recipes field and starts
 * recipes(), which fetches through DataManager and hands the result to setUpList on the main
 * thread. setUpList refills the same list object the adapter holds and then notifies it, so the
 * list must be changed in place rather than replaced. A login text opens LoginActivity.
 */
package me.obvenor.recipe.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.obvenor.recipe.R;
import me.obvenor.recipe.RecipeApplication;
import me.obvenor.recipe.activities.LoginActivity;
import me.obvenor.recipe.adapters.RecipeAdapter;
import me.obvenor.recipe.data.datamodels.RecipesResponse;
import me.obvenor.recipe.models.Recipe;

public class OnTheMenuFragment extends Fragment {

    /**
     * Lives as long as the fragment, not the view, so when the view is re-created the old items
     * show until the new fetch replaces them.
     */
    ArrayList<Recipe> recipes = new ArrayList<>();
    RecyclerView rvRecipes;
    RecipeAdapter adapter;
    View rootView;

    public OnTheMenuFragment() {
        // Required empty public constructor
    }

    public static OnTheMenuFragment newInstance() {
        OnTheMenuFragment fragment = new OnTheMenuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_on_the_menu, container, false);

        rvRecipes = (RecyclerView) rootView.findViewById(R.id.rvOnTheMenu_recipes);
        adapter = new RecipeAdapter(recipes);
        rvRecipes.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecipes.setAdapter(adapter);
        // Turned off so the list does not take part in nested scrolling with its parent.
        rvRecipes.setNestedScrollingEnabled(false);

        TextView tvGetStarted = (TextView) rootView.findViewById(R.id.tvOnTheMenu_login);
        tvGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OnTheMenuFragment.this.getActivity(), LoginActivity.class);
                OnTheMenuFragment.this.startActivity(intent);
            }
        });

        Log.d("Recipes adapter size", ""+adapter.getItemCount());
        adapter.notifyDataSetChanged();

        // Runs on every view creation, so each one issues a new request.
        recipes();

        return rootView;
    }

    /**
     * Needs an attached activity for getActivity(); the request runs on the io scheduler, and
     * observeOn brings results back to the main thread, where touching the adapter is allowed.
     */
    void recipes() {

        ((RecipeApplication) getActivity().getApplication()).provideDataManager().getRecipes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecipesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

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

    private void setUpList(
            ArrayList<Recipe> new_recipes) {

        // Clearing and adding keeps the adapter's list reference valid; a null new_recipes would
        // throw in the loop.
        recipes.clear();
        for (Recipe recipe : new_recipes) {
           recipes.add(recipe);
        }

        adapter.notifyDataSetChanged();
    }

    private void onFailed(Throwable t) {
        // valueOf turns a null message into the text "null".
        Log.d("error",String.valueOf(t.getMessage()));
    }

}
