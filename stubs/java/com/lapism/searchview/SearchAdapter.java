/*
 * Stand-in for the search view library's SearchAdapter, which no registry serves. It shows the
 * items of the list that it is given, held by reference, whose text contains the typed text.
 */
package com.lapism.searchview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ItemHolder> {

    private final Context context;
    private final List<SearchItem> suggestions;
    private String key = "";
    private OnSearchItemClickListener listener;

    public SearchAdapter(Context context, List<SearchItem> suggestions) {
        this.context = context;
        this.suggestions = suggestions;
    }

    public void setOnSearchItemClickListener(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    void setKey(String text) {
        key = text.toLowerCase(Locale.ROOT);
        notifyDataSetChanged();
    }

    private List<SearchItem> shown() {
        List<SearchItem> shown = new ArrayList<>();
        for (SearchItem item : suggestions) {
            if (item.getText().toLowerCase(Locale.ROOT).contains(key)) {
                shown.add(item);
            }
        }
        return shown;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row here is a bare TextView, padded 16 dp at the sides and 8 dp above and below (32
        // px and 16 px at density 2), rather than the library's inflated row layout with its icon.
        TextView view = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final String text = shown().get(position).getText();
        ((TextView) holder.itemView).setText(text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSearchItemClick(view, holder.getAdapterPosition(), text);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown().size();
    }

    public interface OnSearchItemClickListener {
        void onSearchItemClick(View view, int position, String text);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
