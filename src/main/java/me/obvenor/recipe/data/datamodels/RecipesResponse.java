package me.obvenor.recipe.data.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.obvenor.recipe.models.Recipe;

/**
 * Gson fills mRecipes from "recipes"; it stays null when that field is missing.
 */
public class RecipesResponse {

    @SerializedName("recipes")
    private ArrayList<Recipe> mRecipes;

    public ArrayList<Recipe> getRecipes() {
        return mRecipes;
    }
}
