/*
 * Binds one Ingredient into a row that shows its descriptor and its quantity with unit. When the
 * ingredient has stories, the row becomes a link that opens the first story in StoryActivity,
 * without a transition.
 */
package me.obvenor.recipe.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import me.obvenor.recipe.R;
import me.obvenor.recipe.activities.StoryActivity;
import me.obvenor.recipe.models.Ingredient;
import me.obvenor.recipe.models.Story;

public class RecipeIngredientHolder extends RecyclerView.ViewHolder {
    View itemView;
    Context context;

    public RecipeIngredientHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
    }

    public void renderView(final Ingredient ingredient) {
        TextView tvName = (TextView) itemView.findViewById(R.id.tvSingleRecipe_ingredient_name);
        TextView tvMeasurement = (TextView) itemView.findViewById(R.id.tvSingleRecipe_ingredient_measurement);

        String name = ingredient.getName().getDescriptor();
        // For example, quantity 2 and unit "cups" give "2 cups".
        String measurement = ingredient.getName().getQuantity() + " " + ingredient.getName().getUnit();
        tvName.setText(name);
        tvMeasurement.setText(measurement);

        // Both branches set the listener and the text color because rows are recycled. Without the
        // else branch, a plain ingredient could keep a previous row's link and tint.
        if (ingredient.getStories() != null && ingredient.getStories().size() > 0) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first story opens, and it is read from the list at tap time, not at
                    // bind time.
                    Story story = ingredient.getStories().get(0);
                    Intent intent = new Intent(context, StoryActivity.class);
                    intent.putExtra("story", story);
                    context.startActivity(intent);
                }
            });

            // colorPrimary sets linked names apart, and text_primary below restores the normal
            // color.
            tvName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        } else {
            itemView.setOnClickListener(null);
            tvName.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        }
    }
}
