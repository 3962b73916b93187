/*
 * Holds three strings that Gson fills from a JSON object with the keys high_feature,
 * medium_feature and thumb, one field per key.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CMainDishImage implements Serializable
{
    /**
     * A key missing from the JSON, or sent as null, leaves its field null, and each getter hands
     * that null straight back.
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
