/*
 * Feeds a list of Recipe objects to a RecyclerView. Each row inflates single_filtered_recipe_item,
 * and FilteredRecipeHolder binds the recipe at that position. The adapter keeps the caller's list
 * itself, not a copy.
 */
package me.obvenor.recipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.obvenor.recipe.R;
import me.obvenor.recipe.adapters.viewholder.FilteredRecipeHolder;
import me.obvenor.recipe.models.Recipe;

public class FilteredRecipeAdapter extends RecyclerView.Adapter<FilteredRecipeHolder> {

    private List<Recipe> recipes;

    public FilteredRecipeAdapter(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    @Override
    public FilteredRecipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilteredRecipeHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_filtered_recipe_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FilteredRecipeHolder holder, int position) {

        holder.renderView(recipes.get(position));
    }

    @Override
    public int getItemCount() {
        // Equals the list size in every case, so an empty list gives no rows.
        return recipes.size() == 0? 0 : recipes.size();
    }
}
