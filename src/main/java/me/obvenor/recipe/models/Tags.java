/*
 * Holds three string lists that Gson reads from cuisine_tag_list, feature_tag_list and
 * main_ingredient_list, the tag data nested under a Recipe's tags key.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Tags implements Serializable
{
    /**
     * Each list keeps the JSON array's order and any duplicates, and a missing key leaves null
     * instead of an empty list. Getters return the list itself, so a caller's edits change this
     * object.
     */
    @SerializedName("cuisine_tag_list")
    private List<String> mCuisineTagList;
    @SerializedName("feature_tag_list")
    private List<String> mFeatureTagList;
    @SerializedName("main_ingredient_list")
    private List<String> mMainIngredientList;

    public List<String> getCuisineTagList() {
        return mCuisineTagList;
    }

    public void setCuisineTagList(List<String> cuisineTagList) {
        this.mCuisineTagList = cuisineTagList;
    }

    public List<String> getFeatureTagList() {
        return mFeatureTagList;
    }

    public void setFeatureTagList(List<String> featureTagList) {
        this.mFeatureTagList = featureTagList;
    }

    public List<String> getMainIngredientList() {
        return mMainIngredientList;
    }

    public void setMainIngredientList(List<String> mainIngredientList) {
        this.mMainIngredientList = mainIngredientList;
    }

}
