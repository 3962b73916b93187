/*
 * Holds the delivered_at timestamp as raw, unparsed text and recipe_type_id as a Long, as Gson
 * reads them from a Recipe's last_delivery object.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastDelivery implements Serializable
{
    @SerializedName("delivered_at")
    private String mDeliveredAt;
    /**
     * This is a Long wrapper, so a missing id stays null rather than 0.
     */
    @SerializedName("recipe_type_id")
    private Long mRecipeTypeId;

    public String getDeliveredAt() {
        return mDeliveredAt;
    }

    public void setDeliveredAt(String deliveredAt) {
        this.mDeliveredAt = deliveredAt;
    }

    public Long getRecipeTypeId() {
        return mRecipeTypeId;
    }

    public void setRecipeTypeId(Long recipeTypeId) {
        this.mRecipeTypeId = recipeTypeId;
    }

}
