/*
 * Shows one kitchen tool passed in the intent as a serializable extra under "tool". The screen
 * displays the tool's first image, its name and its HTML description, with a back icon that closes
 * the screen. The back icon's tint follows the collapsing app bar: the primary color when
 * collapsed and white when idle or expanded.
 */
package me.obvenor.recipe.activities;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import me.obvenor.recipe.R;
import me.obvenor.recipe.models.Tool;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class KitchenToolActivity extends AppCompatActivity {

    Tool tool;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_tool);

        // Precondition: the extra must hold a Tool, because its name and description are read
        // below, outside the try.
        tool = (Tool) getIntent().getSerializableExtra("tool");
        ImageView ivImage = (ImageView) findViewById(R.id.ivStory_image);

        // If reaching the first image's large URL fails, for example when an empty image list
        // throws from get(0), the error is only logged and the image view is left unset.
        try {
            if (tool.getImages().get(0) != null) {
                Picasso.with(getBaseContext())
                    .load(tool.getImages().get(0).getUrls().getLarge())
                    .placeholder(R.drawable.placeholder).into(ivImage);
            }
        } catch (Exception e){
            Log.d("error loading image", e.getMessage());
        }

        TextView tvTitle = (TextView) findViewById(R.id.tvStory_title);
        TextView tvSubTitle = (TextView) findViewById(R.id.tvStory_subTitle);
        TextView tvDescription = (TextView) findViewById(R.id.tvStory_description);


        tvTitle.setText(tool.getName());
        // The description holds HTML markup and is rendered as styled text instead of raw tags.
        tvDescription.setText(Html.fromHtml(tool.getDescription()));

        final ImageView ivBack = (ImageView) findViewById(R.id.ivAppBar_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.ablRecipe_bar);
        // The listener reports discrete app bar states, and each state sets the back icon's tint
        // with SRC_IN so only the icon's shape is recolored.
        mAppBarLayout.addOnOffsetChangedListener(new RecipeActivity.AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.COLLAPSED) {
                    ivBack.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                if (state == State.IDLE) {
                    ivBack.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                }

                if (state == State.EXPANDED) {
                    ivBack.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        });
    }
}
