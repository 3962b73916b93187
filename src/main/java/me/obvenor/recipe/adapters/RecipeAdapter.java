package me.obvenor.recipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.obvenor.recipe.R;
import me.obvenor.recipe.adapters.viewholder.RecipeHolder;
import me.obvenor.recipe.models.Recipe;

/**
 * Lists this week's recipes with the full recipe row. The list is held by reference, so callers
 * that change it must notify the adapter.
 */
public class RecipeAdapter extends RecyclerView.Adapter<RecipeHolder> {

    private List<Recipe> recipes;

    public RecipeAdapter(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    @Override
    public RecipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_recipe_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecipeHolder holder, int position) {

        holder.renderView(recipes.get(position));
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }
}
