package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of a recipe's images; the screens pick the one whose format is "main_square_2x".
 */
public class Image implements Serializable
{
    @SerializedName("format")
    private String mFormat;
    @SerializedName("url")
    private String mUrl;

    public String getFormat() {
        return mFormat;
    }

    public String getUrl() {
        return mUrl;
    }
}
