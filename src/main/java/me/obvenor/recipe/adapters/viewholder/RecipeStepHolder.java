/*
 * Binds one RecipeStep into a row showing its image, number, title and HTML text. The row gets no
 * click handling.
 */
package me.obvenor.recipe.adapters.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import me.obvenor.recipe.R;
import me.obvenor.recipe.models.RecipeStep;

public class RecipeStepHolder extends RecyclerView.ViewHolder {
    View itemView;
    Context context;

    public RecipeStepHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
    }


    public void renderView(RecipeStep step){
        ImageView ivImage = (ImageView) itemView.findViewById(R.id.ivSingleStep_image);
        TextView tvName = (TextView) itemView.findViewById(R.id.tvSingleStep_name);
        TextView tvNumber = (TextView) itemView.findViewById(R.id.tvSingleStep_number);
        TextView tvDescription = (TextView) itemView.findViewById(R.id.tvSingleStep_description);


        // Picasso's into replaces any pending load for this view, so a recycled row does not end
        // up showing an earlier step's image.
        Picasso.with(context).load(step.getRecipeStepImageUrl()).placeholder(R.drawable.placeholder).into(ivImage);

        // Joining with "" makes a String, so setText treats the step number as text rather than as
        // a resource id.
        tvNumber.setText("" + step.getStepNumber());
        tvName.setText(step.getStepTitle());
        tvDescription.setText(Html.fromHtml(step.getStepText()));
    }



}
