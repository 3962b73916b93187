/*
 * Binds one Recipe into a full recipe card: subtitle, name, cook-time range, calories, servings
 * and the "main_square_2x" image. It also makes the card open RecipeActivity with a shared-image
 * transition. It differs from FilteredRecipeHolder only in the three extra text fields, and both
 * load the image the same way. Each bind replaces the texts and the click listener, so a recycled
 * card shows only the current recipe.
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

public class RecipeHolder extends RecyclerView.ViewHolder {
    View itemView;
    Context context;

    public RecipeHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
    }


    public void renderView(final Recipe recipe){
        ImageView ivImage = (ImageView) itemView.findViewById(R.id.ivSingleRecipeItem_image);
        TextView tvName = (TextView) itemView.findViewById(R.id.tvSingleRecipeItem_name);
        TextView tvSub = (TextView) itemView.findViewById(R.id.tvSingleRecipeItem_subtitle);
        TextView tvTime = (TextView) itemView.findViewById(R.id.tvSingleRecipeItem_time);
        TextView tvCalories = (TextView) itemView.findViewById(R.id.tvSingleRecipeItem_calories);
        TextView tvServes = (TextView) itemView.findViewById(R.id.tvSingleRecipeItem_serves);

        tvSub.setText(recipe.getNames().getSub());

        String time;
        // "Undefined" appears when either bound is null. For example, min 10 and max 20 give
        // "10 - 20 minutes".
        if(recipe.getMinCookTime() == null || recipe.getMaxCookTime() == null){
            time = "Undefined";
        }else{
            time = recipe.getMinCookTime() + " - " + recipe.getMaxCookTime() + " minutes";
        }

        tvTime.setText(time);
        // The numbers are joined as text with no formatting. For example, 450 calories and 4
        // servings give "450 per serving" and "4 People".
        tvCalories.setText(recipe.getCaloriesPerServing() + " per serving");
        tvServes.setText(recipe.getServings() + " People");

        // Only the "main_square_2x" image is loaded. If several match, the last one wins; if none
        // does, the view stays empty, even when recycled from another recipe.
        Picasso.with(context).cancelRequest(ivImage);
        ivImage.setImageDrawable(null);
        // Requires a non-null image list, and each image must have a non-null format.
        for (Image image : recipe.getImages()) {
            if(image.getFormat().equals("main_square_2x")) {
                Picasso.with(context).load(image.getUrl()).placeholder(R.drawable.placeholder).into(ivImage);
            }
        }

        tvName.setText(recipe.getNames().getMain());


        // The listener captures this bind's recipe, so a recycled card opens the recipe it now
        // shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, RecipeActivity.class);
                // The cast requires the constructor's context, which is the RecyclerView's, to be
                // an Activity. The image's transition name links it to the next screen for the
                // shared-element animation.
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
