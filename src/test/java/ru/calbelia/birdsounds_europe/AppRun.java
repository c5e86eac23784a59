package ru.calbelia.birdsounds_europe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.calbelia.birdsounds_europe.views.main.MainActivity;
import ru.calbelia.birdsounds_europe.views.splash.SplashActivity;

/**
 * Runs the app as Android would under Robolectric: the looper and the app's own Rx schedulers run
 * as they are, and these helpers only wait for them, find views and read the screen.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Idles the main looper until the condition holds; false after about 10 s. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Lets the background work and the main looper settle for about the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /** Starts the launcher; returns the intent it started, or null when the splash closed without one. */
    public static Intent splash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null
                || splash.get().isFinishing());
        splash.pause().stop().destroy();
        return next[0];
    }

    /** The app's start: splash, then the main activity that it opens, with home shown. */
    public static ActivityController<MainActivity> start() {
        Intent intent = splash();
        if (intent == null) throw new AssertionError("the splash closed without opening MainActivity");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitUntil(() -> {
            RecyclerView list = main.get().findViewById(R.id.recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        settle(200);
        return main;
    }

    public static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The shown view whose tag is the given string, e.g. "R.id.image_close". */
    public static View tagged(Activity activity, String tag) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> tag.equals(v.getTag()), found);
        return found.isEmpty() ? null : found.get(0);
    }

    public static void click(View view) {
        view.performClick();
        settle(150);
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0, views);
        List<String> result = new ArrayList<>();
        for (View v : views) result.add(((TextView) v).getText().toString());
        return result;
    }

    private static void collect(View view, java.util.function.Predicate<View> test, List<View> out) {
        if (test.test(view)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), test, out);
        }
    }
}
