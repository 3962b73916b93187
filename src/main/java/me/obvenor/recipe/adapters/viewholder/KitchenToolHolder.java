/*
 * Binds one Tool into a kitchen-tool row, showing its name, its HTML description and the large URL
 * of its first image. It also makes the row open KitchenToolActivity for that tool with a
 * shared-image transition. Everything set here, including the click listener, is reset on each
 * bind, so a recycled row shows only the current tool.
 */
package me.obvenor.recipe.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import me.obvenor.recipe.R;
import me.obvenor.recipe.activities.KitchenToolActivity;
import me.obvenor.recipe.models.Tool;

public class KitchenToolHolder extends RecyclerView.ViewHolder {
    View itemView;
    Context context;

    public KitchenToolHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
    }


    public void renderView(final Tool tool){
        final ImageView ivImage = (ImageView) itemView.findViewById(R.id.ivSingleKitchenTool_image);
        TextView tvName = (TextView) itemView.findViewById(R.id.tvSingleKitchenTool_name);
        TextView tvDescription = (TextView) itemView.findViewById(R.id.tvSingleKitchenTool_description);

        // Any exception reaching the first image's large URL, such as an empty image list, is
        // caught and logged. The image stays empty, even when recycled from another tool, and the
        // rest of the row still binds.
        Picasso.with(context).cancelRequest(ivImage);
        ivImage.setImageDrawable(null);
        try{
            // A null first entry skips the load and leaves the cleared image in place.
            if(tool.getImages().get(0) != null){
                Picasso.with(context).load(tool.getImages().get(0).getUrls().getLarge()).placeholder(R.drawable.placeholder).into(ivImage);
            }
        }catch(Exception e){
            Log.d("error loading image", e.getMessage());
        }


        tvName.setText(tool.getName());
        // Html.fromHtml renders the description's markup as styled text.
        tvDescription.setText(Html.fromHtml(tool.getDescription()));

        // The listener captures this bind's tool. ivImage is final so that the anonymous class can
        // use it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, KitchenToolActivity.class);
                // The cast requires the constructor's context, which is the RecyclerView's, to be
                // an Activity. The image's transition name pairs it with the matching view on the
                // next screen for the shared-element animation.
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation((Activity)
                                        context,
                                ivImage,
                                ViewCompat.getTransitionName(ivImage));
                // The tool travels in the Intent under the key "tool".
                intent.putExtra("tool", tool);
                context.startActivity(intent, options.toBundle());
            }
        });
    }



}
