/*
 * Holds three strings read by Gson from the JSON keys high_feature, medium_feature and thumb, the
 * same keys and layout as CMainDishImage but as a separate type.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CenteredMainDishImage implements Serializable
{
    /**
     * A key absent from the JSON leaves its field null, and setters store the given value as is,
     * null included.
     */
    @SerializedName("high_feature")
    private String mHighFeature;
    @SerializedName("medium_feature")
    private String mMediumFeature;
    @SerializedName("thumb")
    private String mThumb;

    public String getHighFeature() {
        return mHighFeature;
    }

    public void setHighFeature(String highFeature) {
        this.mHighFeature = highFeature;
    }

    public String getMediumFeature() {
        return mMediumFeature;
    }

    public void setMediumFeature(String mediumFeature) {
        this.mMediumFeature = mediumFeature;
    }

    public String getThumb() {
        return mThumb;
    }

    public void setThumb(String thumb) {
        this.mThumb = thumb;
    }
}
