package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Quantity and unit stay as sent, so "1/2" and "cups" show as "1/2 cups".
 */
public class IngredientName implements Serializable
{
    @SerializedName("descriptor")
    private String mDescriptor;
    @SerializedName("quantity")
    private String mQuantity;
    @SerializedName("unit")
    private String mUnit;

    public String getDescriptor() {
        return mDescriptor;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public String getUnit() {
        return mUnit;
    }
}
