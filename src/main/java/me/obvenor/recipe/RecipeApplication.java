/*
 * Builds the shared preferences and data manager once when the process starts, and sets the
 * default Calligraphy font. Activities reach the preferences by casting getApplication() to this
 * class.
 */
package me.obvenor.recipe;

import android.app.Application;

import me.obvenor.recipe.data.ApiService;
import me.obvenor.recipe.data.DataManager;
import me.obvenor.recipe.data.RecipeApi;
import me.obvenor.recipe.data.SharedPrefs;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class RecipeApplication extends Application {

    DataManager dataManager;
    SharedPrefs sharedPrefs;

    @Override
    public void onCreate() {
        super.onCreate();

        initRagnaDataManager();

        // The font applies only to screens that wrap their context with CalligraphyContextWrapper,
        // as the activities do in attachBaseContext.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/CeraPro-Regular.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    /**
     * The preferences are created first because both the API service and the data manager are
     * built from them.
     */
    private void initRagnaDataManager() {
        sharedPrefs = SharedPrefs.create(this);
        ApiService apiService = ApiService.init(sharedPrefs);

        RecipeApi api = apiService.getRagnaApi();
        dataManager = DataManager.create(api, sharedPrefs);
    }

    public DataManager provideDataManager() {
        return dataManager;
    }

    public SharedPrefs getSharedPrefs() {
        return sharedPrefs;
    }

    public void setSharedPrefs(SharedPrefs sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }
}
