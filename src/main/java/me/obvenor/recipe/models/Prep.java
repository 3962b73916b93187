/*
 * Holds the same Object-typed max and min pair as Cook, so a caller must check the runtime type,
 * such as Double for a JSON number, before using a value.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Prep implements Serializable
{
    @SerializedName("max")
    private Object mMax;
    @SerializedName("min")
    private Object mMin;

    public Object getMax() {
        return mMax;
    }

    public void setMax(Object max) {
        this.mMax = max;
    }

    public Object getMin() {
        return mMin;
    }

    public void setMin(Object min) {
        this.mMin = min;
    }
}
