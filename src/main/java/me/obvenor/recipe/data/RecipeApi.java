/*
 * Declares the recipe endpoints for Retrofit: every method is a GET relative to
 * ApiService.BASE_URL that sends the same versioned Accept header and returns an Observable filled
 * by Gson from the JSON body.
 */
package me.obvenor.recipe.data;

import io.reactivex.Observable;

import me.obvenor.recipe.data.datamodels.RecipeResponse;
import me.obvenor.recipe.data.datamodels.RecipesResponse;
import me.obvenor.recipe.data.datamodels.ToolsResponse;
import me.obvenor.recipe.models.Filter;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RecipeApi {

        @GET("recipes")
        @Headers("Accept: application/vnd.blueapron.com.v20150315+json; charset=utf-8")
        Observable<RecipesResponse> getRecipes();

        /**
         * The trailing slash sends both search calls to recipes/ with query parameters, for
         * example recipes/?tag=x&page=1&per_page=20, a different path from getRecipes' recipes.
         */
        @GET("recipes/")
        @Headers("Accept: application/vnd.blueapron.com.v20150315+json; charset=utf-8")
        Observable<RecipesResponse> searchByTag(@Query("tag") String tag, @Query("page") int page, @Query("per_page") int per_page);

        @GET("recipes/")
        @Headers("Accept: application/vnd.blueapron.com.v20150315+json; charset=utf-8")
        Observable<RecipesResponse> searchByKeyword(@Query("query") String query, @Query("page") int page, @Query("per_page") int per_page);

        @GET("recipes/{recipe_id}")
        @Headers("Accept: application/vnd.blueapron.com.v20150315+json; charset=utf-8")
        Observable<RecipeResponse> getRecipe(@Path("recipe_id") long recipe_id);

        @GET("recipes/{recipe_id}/tools")
        @Headers("Accept: application/vnd.blueapron.com.v20150315+json; charset=utf-8")
        Observable<ToolsResponse> getTools(@Path("recipe_id") long recipe_id);

        /**
         * The response body maps directly onto the Filter model, with no wrapper class.
         */
        @GET("recipes/search_filters")
        @Headers("Accept: application/vnd.blueapron.com.v20150315+json; charset=utf-8")
        Observable<Filter> searchFilter();
}
