/*
 * Keeps a first-launch flag in a private preferences file: isFirstTime reads true until
 * notFirstTime has stored false, and apply updates the in-memory value at once while writing to
 * disk in the background.
 */
package me.obvenor.recipe.data;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {

    final SharedPreferences prefs;
    static final String SHARED_PREF ="shared_prefs";
    static final String FIRST_TIME = "first_time";

    SharedPrefs(Context context) {
        this.prefs = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
    }

    public static SharedPrefs create(Context context) {
        return new SharedPrefs(context);
    }

    public boolean isFirstTime() {
        return prefs.getBoolean(FIRST_TIME, true);
    }

    public void notFirstTime() {
        prefs.edit().putBoolean(FIRST_TIME, false).apply();
    }

}
