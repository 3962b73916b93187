/*
 * Feeds a list of Ingredient objects to a RecyclerView. Each row inflates
 * single_recipe_ingredient_item, and RecipeIngredientHolder binds the ingredient at that position.
 * The adapter keeps the caller's list, not a copy, so it shows that list's current contents.
 */
package me.obvenor.recipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.obvenor.recipe.R;
import me.obvenor.recipe.adapters.viewholder.RecipeIngredientHolder;
import me.obvenor.recipe.models.Ingredient;

public class RecipeIngredientsAdapter extends RecyclerView.Adapter<RecipeIngredientHolder> {

    private List<Ingredient> ingredients;

    public RecipeIngredientsAdapter(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    @Override
    public RecipeIngredientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeIngredientHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_recipe_ingredient_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecipeIngredientHolder holder, int position) {

        holder.renderView(ingredients.get(position));
    }

    @Override
    public int getItemCount() {
        // Equals the list size in every case, so an empty list gives no rows.
        return ingredients.size() == 0 ? 0 : ingredients.size();
    }
}
