package me.obvenor.recipe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.RecipeServer;

/**
 * Runs the app as its host does: the stand-in API server is up and ApiService.BASE_URL points at
 * it before RecipeApplication is created; screens open from the Intents that the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws IOException {
        RecipeServer.start();
    }

    static RecipeApplication app() {
        return (RecipeApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher; unless firstRun, the onboarding was passed before. */
    static Activity launch(boolean firstRun) {
        if (!firstRun) {
            app().getSharedPrefs().notFirstTime();
        }
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Opens the screen that an Intent names, its extras written to a Parcel as the system does. */
    static Activity open(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), delivered).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next Intent that the app started an activity with, or null. */
    static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the screen that the app asked for. */
    static Activity follow() {
        Intent intent = started();
        assertNotNull("no screen was started", intent);
        return open(intent);
    }

    /** The home screen's search tab, once it shows. */
    static Activity searchTab() throws Exception {
        final Activity home = launch(false);
        home.findViewById(R.id.navigation_search).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.findViewById(R.id.searchView) != null;
            }
        });
        return home;
    }

    /** Runs the main looper, while the server answers, until the condition holds. */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Row i of a list, once the list shows it. */
    static View row(final RecyclerView list, final int i) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.findViewHolderForAdapterPosition(i) != null;
            }
        });
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static View row(Activity activity, int listId, int i) throws Exception {
        return row((RecyclerView) activity.findViewById(listId), i);
    }

    /**
     * Binds the holder of row shown, once its picture has loaded, to row other's item, as the list
     * does when it recycles the row; returns the row's image view.
     */
    @SuppressWarnings("unchecked")
    static ImageView rebind(RecyclerView list, int shown, int other, int imageId) throws Exception {
        final ImageView image = (ImageView) row(list, shown).findViewById(imageId);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return image.getDrawable() != null
                        && image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
            }
        });
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.findViewHolderForAdapterPosition(shown), other);
        return image;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
