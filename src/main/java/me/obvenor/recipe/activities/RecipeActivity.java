/*
 * Shows one recipe's detail page. It first renders the recipe passed in the launching intent, then
 * asks the app's data manager for that recipe's kitchen tools and for its full record. The two
 * requests run independently and their results arrive on the main thread. The tools fill a
 * horizontal list. The full recipe replaces the held recipe, re-renders the header and ingredients
 * through setUpPage, and fills the steps and tips lists. Both subscriptions share one
 * CompositeDisposable that onDestroy disposes, and a nested listener tints the app bar's back and
 * heart icons as the bar collapses or expands.
 */
package me.obvenor.recipe.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.obvenor.recipe.R;
import me.obvenor.recipe.RecipeApplication;
import me.obvenor.recipe.adapters.KitchenToolsAdapter;
import me.obvenor.recipe.adapters.RecipeIngredientsAdapter;
import me.obvenor.recipe.adapters.RecipeStepsAdapter;
import me.obvenor.recipe.adapters.RecipeTipsAdapter;
import me.obvenor.recipe.data.datamodels.RecipeResponse;
import me.obvenor.recipe.data.datamodels.ToolsResponse;
import me.obvenor.recipe.models.Image;
import me.obvenor.recipe.models.Recipe;
import me.obvenor.recipe.models.Story;
import me.obvenor.recipe.models.Tool;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RecipeActivity extends AppCompatActivity {

    /**
     * Starts as the intent's copy and is replaced by the fetched recipe in recipe()'s onNext;
     * setUpPage reads whichever one is current.
     */
    Recipe recipe;
    RecyclerView rvIngredients;
    /**
     * Rebuilt on every render, so it wraps the ingredients of the recipe last shown.
     */
    RecipeIngredientsAdapter adapter;
    /**
     * Collects the subscriptions of tools() and recipe() so onDestroy can cancel both at once.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any layout is inflated, lets Calligraphy apply
        // its fonts to the views this screen creates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe);

        // The launcher must put a Serializable Recipe under the "recipe" extra; everything below
        // reads from it.
        recipe = (Recipe)getIntent().getSerializableExtra("recipe");
        ImageView ivImage = (ImageView)findViewById(R.id.ivRecipe_image);
        // Loads only the first image whose format is "main_square_2x" and then stops; if no image
        // has that format, nothing is loaded into the header view.
        for (Image image : recipe.getImages()) {
            if (image.getFormat().equals("main_square_2x")) {
                Picasso.with(getBaseContext()).load(image.getUrl())
                        .placeholder(R.drawable.placeholder)
                        .into(ivImage);
                break;
            }
        }

        final ImageView ivBack = (ImageView)findViewById(R.id.ivAppBar_back);
        final ImageView ivHeart = (ImageView)findViewById(R.id.ivAppBar_heart);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.ablRecipe_bar);
        // The listener reports only changes of state, so each tint below is applied once per
        // change rather than on every scroll offset.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                // SRC_IN recolours the icon's drawn pixels and keeps its shape. When collapsed the
                // icons take the primary and appbar_black colours; part-way (IDLE) or fully
                // expanded, both are white.
                if (state == State.COLLAPSED) {
                    ivBack.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                    ivHeart.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.appbar_black), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                if (state == State.IDLE) {
                    ivBack.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                    ivHeart.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                if (state == State.EXPANDED) {
                    //expanded
                    ivBack.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                    ivHeart.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        });

        TextView tvName = (TextView)findViewById(R.id.tvRecipe_name);
        TextView tvSub = (TextView)findViewById(R.id.tvRecipe_sub);
        TextView tvTime = (TextView)findViewById(R.id.tvRecipe_time);
        TextView tvCalories = (TextView)findViewById(R.id.tvRecipe_calories);
        TextView tvServes = (TextView)findViewById(R.id.tvRecipe_servings);
        TextView tvDescription = (TextView)findViewById(R.id.tvRecipe_description);

        tvName.setText(recipe.getNames().getMain());
        tvSub.setText(recipe.getNames().getSub());
        // Shows "Undefined" when either bound is missing. Otherwise both are joined, e.g. 10
        // and 25 give "10 - 25 minutes".
        String time;
        if (recipe.getMinCookTime() == null || recipe.getMaxCookTime() == null)
            time = "Undefined";
        else
            time = recipe.getMinCookTime() + " - " + recipe.getMaxCookTime() + " minutes";
        tvTime.setText(time);
        tvCalories.setText(recipe.getCaloriesPerServing() + " per serving");
        // Built by concatenation, e.g. 4 servings give "4 People".
        tvServes.setText(recipe.getServings() + " People");
        tvDescription.setText(recipe.getDescription());

        ImageView ivIngredientsImage = (ImageView)findViewById(R.id.ivRecipe_ingredient_image);
        Picasso.with(getBaseContext()).load(recipe.getIngredientImageUrl())
                .placeholder(R.drawable.placeholder)
                .into(ivIngredientsImage);

        rvIngredients = (RecyclerView)findViewById(R.id.rvRecipe_ingredient_list);
        adapter = new RecipeIngredientsAdapter(recipe.getIngredients());
        rvIngredients.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvIngredients.setAdapter(adapter);
        // Turns off the list's own nested scrolling, leaving scrolling to the enclosing layout.
        rvIngredients.setNestedScrollingEnabled(false);

        // Both requests start together and may finish in either order, since neither needs the
        // other's result. The page already shows the intent's data, so a failed request leaves it
        // as it is.
        tools(recipe.getId());
        recipe(recipe.getId());

    }

    /**
     * Renders the image, text and ingredients from the current recipe field, as onCreate does.
     * recipe()'s onNext calls it after replacing that field, so the page then reflects the fetched
     * record; it must run on the main thread because it updates views.
     */
    public void setUpPage() {

        ImageView ivImage = (ImageView)findViewById(R.id.ivRecipe_image);
        for (Image image : recipe.getImages()) {
            if (image.getFormat().equals("main_square_2x")) {
                Picasso.with(getBaseContext()).load(image.getUrl())
                        .placeholder(R.drawable.placeholder)
                        .into(ivImage);
                break;
            }
        }

        TextView tvName = (TextView)findViewById(R.id.tvRecipe_name);
        TextView tvSub = (TextView)findViewById(R.id.tvRecipe_sub);
        TextView tvTime = (TextView)findViewById(R.id.tvRecipe_time);
        TextView tvCalories = (TextView)findViewById(R.id.tvRecipe_calories);
        TextView tvServes = (TextView)findViewById(R.id.tvRecipe_servings);
        TextView tvDescription = (TextView)findViewById(R.id.tvRecipe_description);

        tvName.setText(recipe.getNames().getMain());
        tvSub.setText(recipe.getNames().getSub());
        String time;
        if (recipe.getMinCookTime() == null || recipe.getMaxCookTime() == null)
            time = "Undefined";
        else
            time = recipe.getMinCookTime() + " - " + recipe.getMaxCookTime() + " minutes";
        tvTime.setText(time);
        tvCalories.setText(recipe.getCaloriesPerServing() + " per serving");
        tvServes.setText(recipe.getServings() + " People");
        tvDescription.setText(recipe.getDescription());

        ImageView ivIngredientsImage = (ImageView)findViewById(R.id.ivRecipe_ingredient_image);
        Picasso.with(getBaseContext()).load(recipe.getIngredientImageUrl())
                .placeholder(R.drawable.placeholder)
                .into(ivIngredientsImage);

        rvIngredients = (RecyclerView)findViewById(R.id.rvRecipe_ingredient_list);
        adapter = new RecipeIngredientsAdapter(recipe.getIngredients());
        rvIngredients.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvIngredients.setAdapter(adapter);
        rvIngredients.setNestedScrollingEnabled(false);

    }

    /**
     * Fetches the tools for the given id and shows them through setUpList; an error is only
     * logged, and the tools list stays unfilled.
     */
    void tools(long recipe_id) {
        ((RecipeApplication)getApplication())
                .provideDataManager()
                .getTools(recipe_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered as soon as the subscription starts, so onDestroy can dispose
                        // it even before anything is emitted.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ToolsResponse toolsResponse) {
                        setUpList(toolsResponse.getTools());
                    }

                    @Override
                    public void onError(Throwable t) {
                        onFailed(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the full record for the id; it is the only source of the steps and the tips shown on
     * this screen.
     */
    void recipe(long recipe_id) {
        ((RecipeApplication)getApplication())
                .provideDataManager()
                .getRecipe(recipe_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecipeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RecipeResponse recipeResponse) {
                        // The field is replaced before setUpPage runs, because setUpPage reads the
                        // field and not the response.
                        recipe = recipeResponse.getRecipe();
                        setUpPage();
                        setUpSteps(recipeResponse.getRecipe());
                        setTipsAndTechniques(recipeResponse.getRecipe().getStories());
                    }

                    @Override
                    public void onError(Throwable t) {
                        onFailed(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds the given recipe's steps to a vertical list; each call creates a new adapter that
     * replaces any earlier one.
     */
    private void setUpSteps(Recipe recipe) {
        RecyclerView rvSteps = (RecyclerView)findViewById(R.id.rvRecipe_steps);
        RecipeStepsAdapter adapter = new RecipeStepsAdapter(recipe.getRecipeSteps());
        rvSteps.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvSteps.setAdapter(adapter);
        rvSteps.setNestedScrollingEnabled(false);
    }

    /**
     * Drops the requests still pending, so they no longer hold or update this closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    private void onFailed(Throwable t) {
        // String.valueOf logs a null message as the text "null".
        Log.d("Error", String.valueOf(t.getMessage()));
    }

    /**
     * Shows the tools as a horizontal row, using the activity itself as the layout manager's
     * context.
     */
    private void setUpList(ArrayList<Tool> tools) {
        RecyclerView rvTools = (RecyclerView)findViewById(R.id.rvRecipe_kitchen_tools_list);
        KitchenToolsAdapter adapter = new KitchenToolsAdapter(tools);
        rvTools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTools.setAdapter(adapter);
    }

    /**
     * Shows the recipe's stories as a horizontal row of tips and techniques.
     */
    private void setTipsAndTechniques(List<Story> stories) {
        RecyclerView rvTips = (RecyclerView)findViewById(R.id.rvRecipe_tips_and_technique);
        RecipeTipsAdapter adapter = new RecipeTipsAdapter(stories);
        rvTips.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTips.setAdapter(adapter);
    }

    /**
     * Turns the app bar's raw vertical offset into three states and calls onStateChanged only when
     * the state changes. Because it starts in IDLE, a first offset part-way through reports
     * nothing until the bar reaches either end.
     */
    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,COLLAPSED,IDLE
        }

        /**
         * The last state reported; each new offset is compared with it so that repeated offsets in
         * the same state do not fire again.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // An offset of 0 means fully expanded, an offset whose size reaches the total scroll
            // range means fully collapsed, and anything in between is IDLE. For example, with a
            // range of 300, an offset of -300 gives COLLAPSED, -120 gives IDLE and 0 gives
            // EXPANDED.
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }


        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    }
}
