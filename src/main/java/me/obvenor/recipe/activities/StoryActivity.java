/*
 * Shows a single Story full screen: its main image loaded by Picasso, its title and its HTML
 * description, with a back arrow that closes the screen. The Story arrives serialized in the
 * launching Intent under the key "story", which is how RecipeIngredientHolder and RecipeTipHolder
 * send it. The back arrow's tint follows the app bar's collapse state, so the arrow stays visible
 * both over the image and on the collapsed bar.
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
import me.obvenor.recipe.models.Story;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class StoryActivity extends AppCompatActivity {

    Story story;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the base context so that its font settings apply to views inflated
        // later. attachBaseContext runs before onCreate, so the wrap is already in place when
        // setContentView inflates the layout.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        // Precondition: the launching Intent holds a Story under the key "story". Every view
        // filled below reads from it.
        story = (Story) getIntent().getSerializableExtra("story");

        ImageView ivImage = (ImageView) findViewById(R.id.ivStory_image);
        Picasso.with(getBaseContext()).load(story.getMainImageUrl()).placeholder(R.drawable.placeholder).into(ivImage);

        TextView tvTitle = (TextView) findViewById(R.id.tvStory_title);
        TextView tvSubTitle = (TextView) findViewById(R.id.tvStory_subTitle);
        TextView tvDescription = (TextView) findViewById(R.id.tvStory_description);

        tvTitle.setText(story.getTitle());
        // Html.fromHtml turns the description's markup into styled text instead of showing the raw
        // tags.
        tvDescription.setText(Html.fromHtml(story.getDescription()));


        final ImageView ivBack = (ImageView) findViewById(R.id.ivAppBar_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.ablRecipe_bar);
        // Maps the bar's state to the arrow's tint: colorPrimary when collapsed, and white when
        // idle or expanded. SRC_IN keeps the icon's shape and replaces only its color.
        mAppBarLayout.addOnOffsetChangedListener(new RecipeActivity.AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if(state == State.COLLAPSED){
                    ivBack.setColorFilter(ContextCompat.getColor(StoryActivity.this.getBaseContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                }if(state == State.IDLE){
                    ivBack.setColorFilter(ContextCompat.getColor(StoryActivity.this.getBaseContext(), R.color.white), PorterDuff.Mode.SRC_IN);
                }

                if(state == State.EXPANDED) {
                    ivBack.setColorFilter(ContextCompat.getColor(StoryActivity.this.getBaseContext(), R.color.white), PorterDuff.Mode.SRC_IN);
                }
            }
        });





    }




}
