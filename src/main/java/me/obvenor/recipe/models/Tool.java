package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A kitchen tool. The description is HTML. A tool may come without images.
 */
public class Tool implements Serializable
{
    @SerializedName("name")
    private String mName;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("images")
    private List<ToolImage> mImages;

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<ToolImage> getImages() {
        return mImages;
    }
}
