/*
 * Describes an image by its url string plus Medium and Thumb sub-objects, and may nest another
 * MainImage under the main_image key.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainImage implements Serializable
{
    /**
     * The field's type is its own class, so Gson builds one nested level for each main_image
     * object the JSON holds. It stops where the key is absent, leaving null.
     */
    @SerializedName("main_image")
    private MainImage mMainImage;
    @SerializedName("medium")
    private Medium mMedium;
    @SerializedName("thumb")
    private Thumb mThumb;
    @SerializedName("url")
    private String mUrl;

    public MainImage getMainImage() {
        return mMainImage;
    }

    public void setMainImage(MainImage mainImage) {
        this.mMainImage = mainImage;
    }

    public Medium getMedium() {
        return mMedium;
    }

    public void setMedium(Medium medium) {
        this.mMedium = medium;
    }

    public Thumb getThumb() {
        return mThumb;
    }

    public void setThumb(Thumb thumb) {
        this.mThumb = thumb;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }
}
