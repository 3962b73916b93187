/*
 * Gson model for a recipe's tools, mapping the JSON "recipe_tools" array to a list of Tool;
 * getTools returns that list itself, or null when the key is absent.
 */
package me.obvenor.recipe.data.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.obvenor.recipe.models.Tool;

public class ToolsResponse {

    @SerializedName("recipe_tools")
    private ArrayList<Tool> mTools;

    public ArrayList<Tool> getTools() {
        return mTools;
    }

    public void setTools(ArrayList<Tool> mTools) {
        this.mTools = mTools;
    }
}
