/*
 * Holds a Recipe's prep_time object as an Object-typed max and min, which Gson fills with a Double
 * for a JSON number, a String for text, and null when absent.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrepTime implements Serializable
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
