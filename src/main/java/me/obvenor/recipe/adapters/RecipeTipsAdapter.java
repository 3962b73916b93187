/*
 * Feeds a list of Story objects to a RecyclerView as technique rows. Each row inflates
 * single_recipe_technique_item, and RecipeTipHolder binds the story at that position. The adapter
 * keeps the caller's list, not a copy.
 */
package me.obvenor.recipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.obvenor.recipe.R;
import me.obvenor.recipe.adapters.viewholder.RecipeTipHolder;
import me.obvenor.recipe.models.Story;

public class RecipeTipsAdapter extends RecyclerView.Adapter<RecipeTipHolder> {

    private List<Story> stories;

    public RecipeTipsAdapter(List<Story> stories) {
        this.stories = stories;
    }

    @Override
    public RecipeTipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeTipHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_recipe_technique_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecipeTipHolder holder, int position) {

        holder.renderView(stories.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows here, so this adapter, unlike the others, accepts a null
        // list.
        return stories == null || stories.size() == 0 ? 0 : stories.size();
    }
}
