/*
 * Maps one recipe JSON object onto fields through Gson's @SerializedName keys. Nested objects such
 * as Names, PrepTime, LastDelivery and the two dish-image types keep their own model classes, and
 * repeated items such as steps and stories become lists. Gson writes the fields by reflection
 * without calling the setters, so the setters serve code that builds or edits a Recipe by hand.
 * Every field is a reference type, so a key the JSON omits or sends as null reads back as null,
 * not as a default. Java serialization of a Recipe needs every object it references to be
 * serializable too.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Recipe implements Serializable
{
    /**
     * The Badge, Image, Ingredient, RecipeStep and Story lists hold as many items as the JSON
     * array has. An empty array gives an empty list but a missing key gives null, so callers check
     * for null before looping.
     */
    @SerializedName("badges")
    private List<Badge> mBadges;
    @SerializedName("c_main_dish_image")
    private CMainDishImage mCMainDishImage;
    /**
     * Calories and servings are held as String. Gson also accepts a JSON number here and keeps its
     * text, so code doing arithmetic must parse the value and handle text that is not numeric.
     */
    @SerializedName("calories_per_serving")
    private String mCaloriesPerServing;
    @SerializedName("centered_main_dish_image")
    private CenteredMainDishImage mCenteredMainDishImage;
    /**
     * Timestamps stay as the text the JSON sent, with no parsing here, so their format is whatever
     * the source uses.
     */
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("culinary_number")
    private String mCulinaryNumber;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("guest_chef_name")
    private String mGuestChefName;
    /**
     * Several image keys arrive as plain URL strings alongside the image objects. This class does
     * not prefer one over another, so the caller picks which field to show.
     */
    @SerializedName("high_menu_thumb_url")
    private String mHighMenuThumbUrl;
    /**
     * The id is a Long wrapper, so a missing id reads as null and unboxing it into a long throws
     * NullPointerException. A fractional JSON number in this key makes Gson fail the whole parse.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("images")
    private List<Image> mImages;
    @SerializedName("ingredient_image_url")
    private String mIngredientImageUrl;
    @SerializedName("ingredients")
    private List<Ingredient> mIngredients;
    /**
     * The Boolean flags are wrappers too, so each has three states: true, false, and null for an
     * absent key. A plain if on a null flag throws NullPointerException.
     */
    @SerializedName("is_complete")
    private Boolean mIsComplete;
    @SerializedName("is_gluten_free")
    private Boolean mIsGlutenFree;
    @SerializedName("is_masked")
    private Boolean mIsMasked;
    @SerializedName("last_delivery")
    private LastDelivery mLastDelivery;
    @SerializedName("location")
    private String mLocation;
    @SerializedName("main_title")
    private String mMainTitle;
    /**
     * Cook times are typed Object, unlike the structured PrepTime, so their runtime type depends
     * on the JSON: Double for a number, String for text, null when absent. Check with instanceof
     * before casting.
     */
    @SerializedName("max_cook_time")
    private Object mMaxCookTime;
    @SerializedName("min_cook_time")
    private Object mMinCookTime;
    @SerializedName("names")
    private Names mNames;
    /**
     * Unlike the cook times, prep time arrives as an object holding its own max and min, mapped to
     * PrepTime.
     */
    @SerializedName("prep_time")
    private PrepTime mPrepTime;
    /**
     * product_id and sort_order are Long like id and follow the same null and fractional-number
     * rules.
     */
    @SerializedName("product_id")
    private Long mProductId;
    /**
     * Steps are kept in the order the JSON array lists them, and nothing here sorts them by
     * RecipeStep's step_number.
     */
    @SerializedName("recipe_steps")
    private List<RecipeStep> mRecipeSteps;
    /**
     * This is typed Object, so Gson keeps a string, number, map or null as the JSON shapes it.
     */
    @SerializedName("redirect_url_for_masked")
    private Object mRedirectUrlForMasked;
    /**
     * Each renderable_ URL key is a separate field next to its plain counterpart. Nothing here
     * fills one from the other, so either may be null while the other is set.
     */
    @SerializedName("renderable_ingredient_image_url")
    private String mRenderableIngredientImageUrl;
    @SerializedName("renderable_main_dish_image_url")
    private String mRenderableMainDishImageUrl;
    @SerializedName("renderable_square_hi_res_image_url")
    private String mRenderableSquareHiResImageUrl;
    @SerializedName("servings")
    private String mServings;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("sort_order")
    private Long mSortOrder;
    @SerializedName("square_hi_res_image_url")
    private String mSquareHiResImageUrl;
    @SerializedName("status")
    private String mStatus;
    /**
     * Recipe-level stories form a separate list from each RecipeStep's own stories, though both
     * use the same Story type.
     */
    @SerializedName("stories")
    private List<Story> mStories;
    @SerializedName("sub_title")
    private String mSubTitle;
    /**
     * Tags holds the cuisine, feature and main-ingredient lists as one nested object instead of as
     * flat fields here.
     */
    @SerializedName("tags")
    private Tags mTags;
    /**
     * The times key is a third timing source, held in its own Times type next to the cook-time
     * fields and prep_time.
     */
    @SerializedName("times")
    private Times mTimes;
    /**
     * title, main_title and sub_title are three independent strings, none derived from another,
     * and Names holds a further set.
     */
    @SerializedName("title")
    private String mTitle;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("vegetarian")
    private Boolean mVegetarian;

    /**
     * Getters return the stored list itself, not a copy, so changes a caller makes to it also show
     * up in this Recipe.
     */
    public List<Badge> getBadges() {
        return mBadges;
    }

    public void setBadges(List<Badge> badges) {
        this.mBadges = badges;
    }

    public CMainDishImage getCMainDishImage() {
        return mCMainDishImage;
    }

    public void setCMainDishImage(CMainDishImage cMainDishImage) {
        this.mCMainDishImage = cMainDishImage;
    }

    public String getCaloriesPerServing() {
        return mCaloriesPerServing;
    }

    public void setCaloriesPerServing(String caloriesPerServing) {
        this.mCaloriesPerServing = caloriesPerServing;
    }

    public CenteredMainDishImage getCenteredMainDishImage() {
        return mCenteredMainDishImage;
    }

    public void setCenteredMainDishImage(CenteredMainDishImage centeredMainDishImage) {
        this.mCenteredMainDishImage = centeredMainDishImage;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.mCreatedAt = createdAt;
    }

    public String getCulinaryNumber() {
        return mCulinaryNumber;
    }

    public void setCulinaryNumber(String culinaryNumber) {
        this.mCulinaryNumber = culinaryNumber;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getGuestChefName() {
        return mGuestChefName;
    }

    public void setGuestChefName(String guestChefName) {
        this.mGuestChefName = guestChefName;
    }

    public String getHighMenuThumbUrl() {
        return mHighMenuThumbUrl;
    }

    public void setHighMenuThumbUrl(String highMenuThumbUrl) {
        this.mHighMenuThumbUrl = highMenuThumbUrl;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public List<Image> getImages() {
        return mImages;
    }

    public void setImages(List<Image> images) {
        this.mImages = images;
    }

    public String getIngredientImageUrl() {
        return mIngredientImageUrl;
    }

    public void setIngredientImageUrl(String ingredientImageUrl) {
        this.mIngredientImageUrl = ingredientImageUrl;
    }

    public List<Ingredient> getIngredients() {
        return mIngredients;
    }

    public void setIngredients(List<Ingredient> ingredients) {
        this.mIngredients = ingredients;
    }

    public Boolean getIsComplete() {
        return mIsComplete;
    }

    public void setIsComplete(Boolean isComplete) {
        this.mIsComplete = isComplete;
    }

    public Boolean getIsGlutenFree() {
        return mIsGlutenFree;
    }

    public void setIsGlutenFree(Boolean isGlutenFree) {
        this.mIsGlutenFree = isGlutenFree;
    }

    public Boolean getIsMasked() {
        return mIsMasked;
    }

    public void setIsMasked(Boolean isMasked) {
        this.mIsMasked = isMasked;
    }

    public LastDelivery getLastDelivery() {
        return mLastDelivery;
    }

    public void setLastDelivery(LastDelivery lastDelivery) {
        this.mLastDelivery = lastDelivery;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public String getMainTitle() {
        return mMainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mMainTitle = mainTitle;
    }

    public Object getMaxCookTime() {
        return mMaxCookTime;
    }

    public void setMaxCookTime(Object maxCookTime) {
        this.mMaxCookTime = maxCookTime;
    }

    public Object getMinCookTime() {
        return mMinCookTime;
    }

    public void setMinCookTime(Object minCookTime) {
        this.mMinCookTime = minCookTime;
    }

    public Names getNames() {
        return mNames;
    }

    public void setNames(Names names) {
        this.mNames = names;
    }

    public PrepTime getPrepTime() {
        return mPrepTime;
    }

    public void setPrepTime(PrepTime prepTime) {
        this.mPrepTime = prepTime;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long productId) {
        this.mProductId = productId;
    }

    public List<RecipeStep> getRecipeSteps() {
        return mRecipeSteps;
    }

    public void setRecipeSteps(List<RecipeStep> recipeSteps) {
        this.mRecipeSteps = recipeSteps;
    }

    public Object getRedirectUrlForMasked() {
        return mRedirectUrlForMasked;
    }

    public void setRedirectUrlForMasked(Object redirectUrlForMasked) {
        this.mRedirectUrlForMasked = redirectUrlForMasked;
    }

    public String getRenderableIngredientImageUrl() {
        return mRenderableIngredientImageUrl;
    }

    public void setRenderableIngredientImageUrl(String renderableIngredientImageUrl) {
        this.mRenderableIngredientImageUrl = renderableIngredientImageUrl;
    }

    public String getRenderableMainDishImageUrl() {
        return mRenderableMainDishImageUrl;
    }

    public void setRenderableMainDishImageUrl(String renderableMainDishImageUrl) {
        this.mRenderableMainDishImageUrl = renderableMainDishImageUrl;
    }

    public String getRenderableSquareHiResImageUrl() {
        return mRenderableSquareHiResImageUrl;
    }

    public void setRenderableSquareHiResImageUrl(String renderableSquareHiResImageUrl) {
        this.mRenderableSquareHiResImageUrl = renderableSquareHiResImageUrl;
    }

    public String getServings() {
        return mServings;
    }

    public void setServings(String servings) {
        this.mServings = servings;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String slug) {
        this.mSlug = slug;
    }

    public Long getSortOrder() {
        return mSortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.mSortOrder = sortOrder;
    }

    public String getSquareHiResImageUrl() {
        return mSquareHiResImageUrl;
    }

    public void setSquareHiResImageUrl(String squareHiResImageUrl) {
        this.mSquareHiResImageUrl = squareHiResImageUrl;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public List<Story> getStories() {
        return mStories;
    }

    public void setStories(List<Story> stories) {
        this.mStories = stories;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
    }

    public Tags getTags() {
        return mTags;
    }

    public void setTags(Tags tags) {
        this.mTags = tags;
    }

    public Times getTimes() {
        return mTimes;
    }

    public void setTimes(Times times) {
        this.mTimes = times;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.mUpdatedAt = updatedAt;
    }

    public Boolean getVegetarian() {
        return mVegetarian;
    }

    public void setVegetarian(Boolean vegetarian) {
        this.mVegetarian = vegetarian;
    }
}
