package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds five strings that Gson fills from the annotated keys. Nothing checks their content, and a
 * key absent from the JSON leaves its getter returning null.
 */
public class Urls implements Serializable
{

    /**
     * The JSON key is snake_case while the field name differs, so renaming the field is harmless,
     * but changing the annotation value stops existing JSON from filling it.
     */
    @SerializedName("extra_large")
    private String mExtraLarge;

    @SerializedName("large")
    private String mLarge;

    @SerializedName("mini")
    private String mMini;

    @SerializedName("product")
    private String mProduct;

    @SerializedName("small")
    private String mSmall;

    /**
     * 
     * @return
     *     The extraLarge
     */
    public String getExtraLarge() {
        return mExtraLarge;
    }

    /**
     * 
     * @param extraLarge
     *     The extra_large
     */
    public void setExtraLarge(String extraLarge) {
        this.mExtraLarge = extraLarge;
    }

    /**
     * 
     * @return
     *     The large
     */
    public String getLarge() {
        return mLarge;
    }

    /**
     * 
     * @param large
     *     The large
     */
    public void setLarge(String large) {
        this.mLarge = large;
    }

    /**
     * 
     * @return
     *     The mini
     */
    public String getMini() {
        return mMini;
    }

    /**
     * 
     * @param mini
     *     The mini
     */
    public void setMini(String mini) {
        this.mMini = mini;
    }

    /**
     * 
     * @return
     *     The product
     */
    public String getProduct() {
        return mProduct;
    }

    /**
     * 
     * @param product
     *     The product
     */
    public void setProduct(String product) {
        this.mProduct = product;
    }

    /**
     * 
     * @return
     *     The small
     */
    public String getSmall() {
        return mSmall;
    }

    /**
     * 
     * @param small
     *     The small
     */
    public void setSmall(String small) {
        this.mSmall = small;
    }

}
