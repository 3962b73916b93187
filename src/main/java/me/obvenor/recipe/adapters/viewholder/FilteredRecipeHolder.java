/*
 * Binds one Recipe into a filtered-results row, showing its subtitle, its name and a square image,
 * and makes the row open RecipeActivity for that recipe. renderView runs on each bind, so
 * everything it sets, including the click listener, is replaced by the recipe now shown.
 */
package me.obvenor.recipe.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import me.obvenor.recipe.R;
import me.obvenor.recipe.activities.RecipeActivity;
import me.obvenor.recipe.models.Image;
import me.obvenor.recipe.models.Recipe;

public class FilteredRecipeHolder extends RecyclerView.ViewHolder {
    View itemView;
    Context context;

    public FilteredRecipeHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
    }


    /**
     * Precondition: the recipe has names and an image list, and each image has a non-null format,
     * because equals is called on it.
     */
    public void renderView(final Recipe recipe){
        ImageView ivImage = (ImageView) itemView.findViewById(R.id.ivSingleRecipeItem_image);
        TextView tvName = (TextView) itemView.findViewById(R.id.tvSingleRecipeItem_name);
        TextView tvSub = (TextView) itemView.findViewById(R.id.tvSingleRecipeItem_subtitle);

        tvSub.setText(recipe.getNames().getSub());

        // Only an image with format "main_square_2x" is loaded. With no match the view stays
        // empty, even when recycled from another recipe; with several, Picasso lets the last
        // request win for the view.
        Picasso.with(context).cancelRequest(ivImage);
        ivImage.setImageDrawable(null);
        for (Image image : recipe.getImages()) {
            if(image.getFormat().equals("main_square_2x")) {
                Picasso.with(context).load(image.getUrl()).placeholder(R.drawable.placeholder).into(ivImage);
            }
        }

        tvName.setText(recipe.getNames().getMain());


        // The listener captures this bind's recipe, so each rebind installs a fresh one and a tap
        // opens the recipe the row now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, RecipeActivity.class);
                // The scene transition animates this row's image into the next screen under the
                // image's transition name. The cast requires the constructor's context, which is
                // the RecyclerView's, to be an Activity.
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation((Activity)
                                        context,
                                ivImage,
                                ViewCompat.getTransitionName(ivImage));
                // The recipe travels in the Intent under the key "recipe".
                intent.putExtra("recipe", recipe);
                context.startActivity(intent, options.toBundle());
            }
        });
    }



}
