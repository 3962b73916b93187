/*
 * Feeds a list of tag strings to a RecyclerView. Each row inflates single_search_tag, and
 * SearchTagHolder binds the tag at that position. The adapter holds the caller's list rather than
 * a copy.
 */
package me.obvenor.recipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import me.obvenor.recipe.R;
import me.obvenor.recipe.adapters.viewholder.SearchTagHolder;

public class SearchTagsAdapter extends RecyclerView.Adapter<SearchTagHolder> {

    private ArrayList<String> tags;

    public SearchTagsAdapter(ArrayList<String> tags) {
        this.tags = tags;
    }

    @Override
    public SearchTagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchTagHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_search_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchTagHolder holder, int position) {

        holder.renderView(tags.get(position));
    }

    @Override
    public int getItemCount() {
        // Equals the list size in every case, so an empty list gives no rows.
        return tags.size() == 0 ? 0 : tags.size();
    }
}
