/*
 * Pairs a line of text with a sort_order Long, as Gson reads them from one element of a
 * RecipeStep's sub_steps array. The list holding it is not reordered by that value.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubStep implements Serializable
{
    @SerializedName("sort_order")
    private Long mSortOrder;
    @SerializedName("text")
    private String mText;

    public Long getSortOrder() {
        return mSortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.mSortOrder = sortOrder;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        this.mText = text;
    }
}
