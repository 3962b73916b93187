/*
 * Binds one Story into a technique row showing its image, title and HTML description. A story with
 * a video URL shows a video icon and opens the URL in an app the user picks. A story without one
 * opens StoryActivity with a shared-image transition. Both branches set the icon's visibility and
 * the listener, so a recycled row never keeps the previous story's mode.
 */
package me.obvenor.recipe.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import me.obvenor.recipe.activities.StoryActivity;
import me.obvenor.recipe.models.Story;

public class RecipeTipHolder extends RecyclerView.ViewHolder {
    View itemView;
    Context context;

    public RecipeTipHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
    }


    public void renderView(final Story story){
        final ImageView ivImage = (ImageView) itemView.findViewById(R.id.ivSingleTechnique_image);
        final View ivVideoIcon =  itemView.findViewById(R.id.ivSingleTechnique_video_icon);
        TextView tvName = (TextView) itemView.findViewById(R.id.tvSingleTechnique_name);
        TextView tvDescription = (TextView) itemView.findViewById(R.id.tvSingleTechnique_description);

        // Any exception from reading the URL or starting the load is logged, and the title,
        // description and listener are still bound.
        try{
            Picasso.with(context).load(story.getMainImageUrl()).placeholder(R.drawable.placeholder).into(ivImage);
        }catch(Exception e){
            Log.d("error loading image", e.getMessage());
        }


        tvName.setText(story.getTitle());
        tvDescription.setText(Html.fromHtml(story.getDescription()));

        if(story.getVideoUrl() == null){
            ivVideoIcon.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, StoryActivity.class);
                    // The cast requires the constructor's context, which is the RecyclerView's, to
                    // be an Activity.
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation((Activity)
                                            context,
                                    ivImage,
                                    ViewCompat.getTransitionName(ivImage));
                    intent.putExtra("story", story);
                    context.startActivity(intent, options.toBundle());
                }
            });
        }else{
            ivVideoIcon.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_VIEW on the URL lets any app that handles it open the video. The
                    // chooser titled "Open With" lets the user pick that app on each tap.
                    Intent yt_play = new Intent(Intent.ACTION_VIEW , Uri.parse(story.getVideoUrl()));
                    Intent chooser = Intent.createChooser(yt_play, "Open With");

                    // The check is made on the plain intent, not on the chooser. If no app handles
                    // the URL, the tap does nothing instead of starting an activity that cannot
                    // resolve.
                    if(yt_play.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(chooser);
                    }
                }
            });
        }




    }



}
