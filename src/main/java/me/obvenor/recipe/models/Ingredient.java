package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A missing "stories" key leaves the list null, which the ingredient row treats as no stories.
 */
public class Ingredient implements Serializable
{
    @SerializedName("name")
    private IngredientName mName;
    @SerializedName("stories")
    private List<Story> mStories;

    public IngredientName getName() {
        return mName;
    }

    public List<Story> getStories() {
        return mStories;
    }
}
