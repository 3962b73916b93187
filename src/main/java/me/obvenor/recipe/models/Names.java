/*
 * Holds three strings that Gson reads from the keys full, main and sub. Nothing here joins main
 * and sub into full, so each holds only what the JSON gave.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Names implements Serializable
{
    @SerializedName("full")
    private String mFull;
    @SerializedName("main")
    private String mMain;
    @SerializedName("sub")
    private String mSub;

    public String getFull() {
        return mFull;
    }

    public void setFull(String full) {
        this.mFull = full;
    }

    public String getMain() {
        return mMain;
    }

    public void setMain(String main) {
        this.mMain = main;
    }

    public String getSub() {
        return mSub;
    }

    public void setSub(String sub) {
        this.mSub = sub;
    }
}
