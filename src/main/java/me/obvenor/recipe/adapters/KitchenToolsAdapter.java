/*
 * Feeds a list of Tool objects to a RecyclerView. Each row inflates single_kitchen_tool_item, and
 * KitchenToolHolder binds the tool at that position. The adapter holds a reference to the caller's
 * list rather than a copy.
 */
package me.obvenor.recipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.obvenor.recipe.R;
import me.obvenor.recipe.adapters.viewholder.KitchenToolHolder;
import me.obvenor.recipe.models.Tool;

public class KitchenToolsAdapter extends RecyclerView.Adapter<KitchenToolHolder> {

    private List<Tool> tools;

    public KitchenToolsAdapter(List<Tool> tools) {
        this.tools = tools;
    }

    @Override
    public KitchenToolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KitchenToolHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_kitchen_tool_item, parent, false));
    }

    @Override
    public void onBindViewHolder(KitchenToolHolder holder, int position) {

        holder.renderView(tools.get(position));
    }

    @Override
    public int getItemCount() {
        // Equals the list size in every case, so an empty list gives no rows.
        return tools.size() == 0 ? 0 : tools.size();
    }
}
