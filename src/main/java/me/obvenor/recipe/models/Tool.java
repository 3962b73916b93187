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

    public void setName(String name) {
        this.mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public List<ToolImage> getImages() {
        return mImages;
    }

    public void setImages(List<ToolImage> images) {
        this.mImages = images;
    }
}
