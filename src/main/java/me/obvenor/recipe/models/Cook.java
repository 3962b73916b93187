/*
 * Carries a max and min pair typed Object, so Gson stores whatever the JSON holds: a number
 * becomes a Double, text becomes a String, and null stays null.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Cook implements Serializable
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
