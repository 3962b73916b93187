/*
 * Holds one story attached to a Recipe or to a RecipeStep. It carries text fields, an external
 * link with its label, a video URL, a main image both as a MainImage object and as plain URL
 * strings, and a few loosely typed product keys. Gson fills every field from a JSON object, and
 * the class does no checking or conversion of its own.
 */
package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Story implements Serializable
{
    @SerializedName("description")
    private String mDescription;
    @SerializedName("external_url")
    private String mExternalUrl;
    @SerializedName("external_url_text")
    private String mExternalUrlText;
    @SerializedName("id")
    private Long mId;
    /**
     * is_blog is a Boolean wrapper, so an absent key reads as null rather than false, and unboxing
     * that null throws NullPointerException.
     */
    @SerializedName("is_blog")
    private Boolean mIsBlog;
    /**
     * The same image appears in three forms: the nested MainImage object, main_image_url and
     * renderable_main_image_url. They are not kept in sync here, so any one may be null while
     * another is set.
     */
    @SerializedName("main_image")
    private MainImage mMainImage;
    @SerializedName("main_image_url")
    private String mMainImageUrl;
    /**
     * product_id and the two other Object-typed keys below it get a Double for a JSON number, a
     * String for text, a map for an object, and null when missing. Check with instanceof before
     * casting.
     */
    @SerializedName("product_id")
    private Object mProductId;
    /**
     * relative_sort_order is stored as sent. Stories stay in JSON array order and are not sorted
     * by it here.
     */
    @SerializedName("relative_sort_order")
    private Long mRelativeSortOrder;
    @SerializedName("renderable_main_image_url")
    private String mRenderableMainImageUrl;
    @SerializedName("spree_product")
    private Object mSpreeProduct;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("variant_id")
    private Object mVariantId;
    @SerializedName("video_url")
    private String mVideoUrl;

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getExternalUrl() {
        return mExternalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.mExternalUrl = externalUrl;
    }

    public String getExternalUrlText() {
        return mExternalUrlText;
    }

    public void setExternalUrlText(String externalUrlText) {
        this.mExternalUrlText = externalUrlText;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public Boolean getIsBlog() {
        return mIsBlog;
    }

    public void setIsBlog(Boolean isBlog) {
        this.mIsBlog = isBlog;
    }

    public MainImage getMainImage() {
        return mMainImage;
    }

    public void setMainImage(MainImage mainImage) {
        this.mMainImage = mainImage;
    }

    public String getMainImageUrl() {
        return mMainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mMainImageUrl = mainImageUrl;
    }

    public Object getProductId() {
        return mProductId;
    }

    public void setProductId(Object productId) {
        this.mProductId = productId;
    }

    public Long getRelativeSortOrder() {
        return mRelativeSortOrder;
    }

    public void setRelativeSortOrder(Long relativeSortOrder) {
        this.mRelativeSortOrder = relativeSortOrder;
    }

    public String getRenderableMainImageUrl() {
        return mRenderableMainImageUrl;
    }

    public void setRenderableMainImageUrl(String renderableMainImageUrl) {
        this.mRenderableMainImageUrl = renderableMainImageUrl;
    }

    public Object getSpreeProduct() {
        return mSpreeProduct;
    }

    public void setSpreeProduct(Object spreeProduct) {
        this.mSpreeProduct = spreeProduct;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public Object getVariantId() {
        return mVariantId;
    }

    public void setVariantId(Object variantId) {
        this.mVariantId = variantId;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.mVideoUrl = videoUrl;
    }

}
