/*
 * Gson model for a single-recipe response, mapping the JSON "recipe" object to mRecipe, which
 * stays null when that key is absent.
 */
package me.obvenor.recipe.data.datamodels;

import com.google.gson.annotations.SerializedName;

import me.obvenor.recipe.models.Recipe;

public class RecipeResponse {

    @SerializedName("recipe")
    private Recipe mRecipe;

    public Recipe getRecipe() {
        return mRecipe;
    }

    public void setRecipe(Recipe recipe) {
        this.mRecipe = recipe;
    }
}
