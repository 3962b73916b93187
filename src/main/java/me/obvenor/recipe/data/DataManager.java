/*
 * Passes the app's data requests to RecipeApi: each public method makes the matching RecipeApi
 * call and returns its Observable with a doOnNext step whose consumer does nothing, so items and
 * errors reach subscribers unchanged. Threading comes from the call adapter set up in ApiService,
 * so subscribers only choose where to observe.
 */
package me.obvenor.recipe.data;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import me.obvenor.recipe.data.datamodels.RecipeResponse;
import me.obvenor.recipe.data.datamodels.RecipesResponse;
import me.obvenor.recipe.data.datamodels.ToolsResponse;
import me.obvenor.recipe.models.Filter;

public class DataManager {

    /**
     * Public only for tests; otherwise it is meant to be package-private.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public final SharedPrefs ragnaSharedPrefs;
    final RecipeApi recipeApi;

    DataManager(RecipeApi recipeApi, SharedPrefs ragnaSharedPrefs) {
        this.recipeApi = recipeApi;
        this.ragnaSharedPrefs = ragnaSharedPrefs;
    }

    /**
     * The NonNull annotations only mark the contract; nothing here checks the arguments, so a null
     * recipeApi fails at the first request method instead of here.
     */
    public static DataManager create(
            @NonNull RecipeApi recipeApi,
            @NonNull SharedPrefs ragnaSharedPrefs) {
        return new DataManager(recipeApi, ragnaSharedPrefs);
    }

    /**
     * Each subscription to the returned Observable sends a new HTTP request; nothing is cached
     * here.
     */
    public Observable<RecipesResponse> getRecipes() {
        return recipeApi.getRecipes()
                .doOnNext(new Consumer<RecipesResponse>() {
                    @Override
                    public void accept(RecipesResponse recipes) throws Exception {
                    }
                });
    }
    /**
     * page and per_page go into the query string as given; no range check is made here.
     */
    public Observable<RecipesResponse> searchByTag(String tag, int page, int per_page) {
        return recipeApi.searchByTag(tag, page, per_page)
                .doOnNext(new Consumer<RecipesResponse>() {
                    @Override
                    public void accept(RecipesResponse recipesResponse) throws Exception {

                    }
                });
    }

    public Observable<RecipesResponse> searchByKeyword(String query, int page, int per_page) {
        return recipeApi.searchByKeyword(query, page, per_page)
                .doOnNext(new Consumer<RecipesResponse>() {
                    @Override
                    public void accept(RecipesResponse recipesResponse) throws Exception {

                    }
                });
    }

    /**
     * recipe_id fills the path segment, so 42 requests recipes/42 under the base URL.
     */
    public Observable<RecipeResponse> getRecipe(long recipe_id) {
        return recipeApi.getRecipe(recipe_id)
                .doOnNext(new Consumer<RecipeResponse>() {
                    @Override
                    public void accept(RecipeResponse recipe) throws Exception {

                    }
                });
    }

    /**
     * The same id fills the path of the tools endpoint, so 42 requests recipes/42/tools.
     */
    public Observable<ToolsResponse> getTools(long recipe_id) {
        return recipeApi.getTools(recipe_id)
                .doOnNext(new Consumer<ToolsResponse>() {
                    @Override
                    public void accept(ToolsResponse toolsResponse) throws Exception {

                    }
                });
    }

    public Observable<Filter> searchFilter() {
        return recipeApi.searchFilter()
                .doOnNext(new Consumer<Filter>() {
                    @Override
                    public void accept(Filter filter) throws Exception {

                    }
                });
    }
}
