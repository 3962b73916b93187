/*
 * Feeds a list of RecipeStep objects to a RecyclerView. Each row inflates single_recipe_step, and
 * RecipeStepHolder binds the step at that position. The adapter holds the caller's list itself
 * rather than a copy.
 */
package me.obvenor.recipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.obvenor.recipe.R;
import me.obvenor.recipe.adapters.viewholder.RecipeStepHolder;
import me.obvenor.recipe.models.RecipeStep;

public class RecipeStepsAdapter extends RecyclerView.Adapter<RecipeStepHolder> {

    private List<RecipeStep> steps;

    public RecipeStepsAdapter(List<RecipeStep> steps) {
        this.steps = steps;
    }

    @Override
    public RecipeStepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeStepHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_recipe_step, parent, false));
    }

    @Override
    public void onBindViewHolder(RecipeStepHolder holder, int position) {

        holder.renderView(steps.get(position));
    }

    @Override
    public int getItemCount() {
        // Equals the list size in every case, so an empty list gives no rows.
        return steps.size() == 0? 0 : steps.size();
    }
}
