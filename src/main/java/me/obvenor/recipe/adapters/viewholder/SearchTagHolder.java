/*
 * Shows one search tag as text and makes the row open SearchResultActivity for that tag.
 */
package me.obvenor.recipe.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import me.obvenor.recipe.R;
import me.obvenor.recipe.activities.SearchResultActivity;

public class SearchTagHolder extends RecyclerView.ViewHolder {
    View itemView;
    Context context;

    public SearchTagHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
    }


    public void renderView(final String tag){
        TextView tvName = (TextView) itemView.findViewById(R.id.tvSearchTag_name);
        tvName.setText(tag);

        // Each bind sets a new listener that captures the current tag, which the Intent carries
        // under the key "tag".
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("tag", tag);
                context.startActivity(intent);

            }
        });






    }



}
