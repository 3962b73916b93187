/*
 * Represents one step of a recipe: its number, title and text, an image URL in plain and
 * renderable form, its own stories, and an ordered list of SubStep items. Gson fills it from one
 * element of a Recipe's recipe_steps array.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecipeStep implements Serializable
{
    @SerializedName("id")
    private Long mId;
    /**
     * recipe_id holds whatever the JSON carries, and nothing checks that it matches the id of the
     * Recipe that holds this step.
     */
    @SerializedName("recipe_id")
    private Long mRecipeId;
    @SerializedName("recipe_step_image_url")
    private String mRecipeStepImageUrl;
    @SerializedName("renderable_recipe_step_image_url")
    private String mRenderableRecipeStepImageUrl;
    /**
     * step_number is a Long kept as sent. The order of steps in Recipe does not depend on it, so
     * the two can disagree when the JSON lists steps out of order.
     */
    @SerializedName("step_number")
    private Long mStepNumber;
    @SerializedName("step_text")
    private String mStepText;
    @SerializedName("step_title")
    private String mStepTitle;
    @SerializedName("stories")
    private List<Story> mStories;
    /**
     * Sub-steps keep the JSON array order. SubStep's sort_order is not applied here, so sort by it
     * when order matters.
     */
    @SerializedName("sub_steps")
    private List<SubStep> mSubSteps;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public Long getRecipeId() {
        return mRecipeId;
    }

    public void setRecipeId(Long recipeId) {
        this.mRecipeId = recipeId;
    }

    public String getRecipeStepImageUrl() {
        return mRecipeStepImageUrl;
    }

    public void setRecipeStepImageUrl(String recipeStepImageUrl) {
        this.mRecipeStepImageUrl = recipeStepImageUrl;
    }

    public String getRenderableRecipeStepImageUrl() {
        return mRenderableRecipeStepImageUrl;
    }

    public void setRenderableRecipeStepImageUrl(String renderableRecipeStepImageUrl) {
        this.mRenderableRecipeStepImageUrl = renderableRecipeStepImageUrl;
    }

    public Long getStepNumber() {
        return mStepNumber;
    }

    public void setStepNumber(Long stepNumber) {
        this.mStepNumber = stepNumber;
    }

    public String getStepText() {
        return mStepText;
    }

    public void setStepText(String stepText) {
        this.mStepText = stepText;
    }

    public String getStepTitle() {
        return mStepTitle;
    }

    public void setStepTitle(String stepTitle) {
        this.mStepTitle = stepTitle;
    }

    public List<Story> getStories() {
        return mStories;
    }

    public void setStories(List<Story> stories) {
        this.mStories = stories;
    }

    public List<SubStep> getSubSteps() {
        return mSubSteps;
    }

    public void setSubSteps(List<SubStep> subSteps) {
        this.mSubSteps = subSteps;
    }
}
