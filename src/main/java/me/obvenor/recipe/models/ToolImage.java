package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a Tool, in the sizes that Urls holds.
 */
public class ToolImage implements Serializable
{
    @SerializedName("urls")
    private Urls mUrls;

    public Urls getUrls() {
        return mUrls;
    }
}
