/*
 * Groups four lists of strings in one Serializable object: cuisine, feature and ingredient tags
 * plus keywords.
 */
package me.obvenor.recipe.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Filter implements Serializable {
    ArrayList<String> cuisine_tags;
    ArrayList<String> feature_tags;
    ArrayList<String> ingredient_tags;
    ArrayList<String> keywords;


    public ArrayList<String> getCuisine_tags() {
        return cuisine_tags;
    }

    public void setCuisine_tags(ArrayList<String> cuisine_tags) {
        this.cuisine_tags = cuisine_tags;
    }

    public ArrayList<String> getFeature_tags() {
        return feature_tags;
    }

    public void setFeature_tags(ArrayList<String> feature_tags) {
        this.feature_tags = feature_tags;
    }

    public ArrayList<String> getIngredient_tags() {
        return ingredient_tags;
    }

    public void setIngredient_tags(ArrayList<String> ingredient_tags) {
        this.ingredient_tags = ingredient_tags;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

}
