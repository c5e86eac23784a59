/*
 * Exercises the info, language and guide screens, each reached by tapping tagged views from a
 * fresh start and checked by the navigation destination through at. Outgoing intents come from
 * Robolectric's record of started activities through started, on-screen texts through screen, and
 * the stored language through pref. The guide test drives the WebView client's callbacks by hand,
 * fakes a pull gesture with pull and frame, and hands links to shouldOverrideUrlLoading through
 * request.
 */
package ru.calbelia.birdsounds_europe.views.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;

/** Info screen, language choice and guide, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobTest {

    /** Info shows the translated texts; e-mail, review, apps and language go where configured. */
    @Test
    public void info() {
        MainActivity activity = AppRun.start().get();
        AppRun.click(AppRun.tagged(activity, "R.id.image_info"));
        assertEquals(R.id.fragment_info, at(activity));
        // The order is the order AppRun.texts collects the texts from the screen.
        assertEquals(Arrays.asList("Information", "Questions and suggestions", "E-mail", "Write a review",
                "Apps", "Language", "Bird sounds", "Thank you for using the app"), AppRun.texts(screen(activity)));

        AppRun.click(AppRun.tagged(activity, "R.id.button_email"));
        // The e-mail button starts a chooser that wraps the SENDTO intent, which is unwrapped
        // below.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // getSchemeSpecificPart drops the mailto scheme, so the address is compared bare.
        assertEquals("info@example.com", email.getData().getSchemeSpecificPart());
        assertEquals("Bird sounds of Europe", email.getStringExtra(Intent.EXTRA_SUBJECT));

        AppRun.click(AppRun.tagged(activity, "R.id.button_review"));
        Intent review = started();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=ru.calbelia.birdsounds_europe", review.getDataString());

        // The market image opens the guide; closing it returns to info so the language image can
        // be tapped.
        AppRun.click(AppRun.tagged(activity, "R.id.image_market"));
        assertEquals(R.id.fragment_guide, at(activity));
        AppRun.click(activity.findViewById(R.id.image_close));
        AppRun.click(AppRun.tagged(activity, "R.id.image_language"));
        assertEquals(R.id.fragment_lang, at(activity));
    }

    /** Choosing DE stores it, moves the underline, and the info, guide and home texts follow. */
    @Test
    public void language() {
        MainActivity activity = AppRun.start().get();
        AppRun.click(AppRun.tagged(activity, "R.id.image_info"));
        AppRun.click(AppRun.tagged(activity, "R.id.image_language"));
        // With nothing stored, EN is underlined.
        assertTrue(underlined(activity, R.id.button_en));

        AppRun.click(activity.findViewById(R.id.button_de));
        // The choice is written to preferences at once, before the screen closes.
        assertEquals("DE", pref("lang_current_language_key"));
        assertTrue(underlined(activity, R.id.button_de));
        assertFalse(underlined(activity, R.id.button_en));

        AppRun.click(activity.findViewById(R.id.image_close));
        assertEquals(R.id.fragment_info, at(activity));
        // containsAll checks a few German texts without fixing the whole list.
        assertTrue(AppRun.texts(screen(activity)).containsAll(Arrays.asList("Informationen", "E-Mail", "Sprache")));
        AppRun.click(AppRun.tagged(activity, "R.id.image_market"));
        // The guide page follows the language: guide/de.html here, guide/en.html in the guide
        // test.
        assertEquals("file:///android_asset/guide/de.html", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(Collections.singletonList("Apps"), AppRun.texts(screen(activity)));
        AppRun.click(activity.findViewById(R.id.image_close));
        // The guide's close is found by id and the info screen's close by tag; together they
        // return home.
        AppRun.click(AppRun.tagged(activity, "R.id.image_close"));
        assertEquals(R.id.fragment_home, at(activity));
        // The home list rebinds with German names after returning, so it is polled.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(activity.findViewById(R.id.recycler)).contains("Rotkehlchen")));
    }

    /** A stored unknown code falls back to EN; a button with an unknown code changes nothing. */
    @Test
    public void unknownLanguage() {
        // The unknown code is stored before the app starts, so the first start meets it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("lang_current_language_key", "XX").commit();
        MainActivity activity = AppRun.start().get();
        // After start the stored code has been replaced by EN.
        assertEquals("EN", pref("lang_current_language_key"));
        assertTrue(AppRun.texts(activity.findViewById(R.id.recycler)).contains("European Robin"));

        AppRun.click(AppRun.tagged(activity, "R.id.image_info"));
        AppRun.click(AppRun.tagged(activity, "R.id.image_language"));
        View de = activity.findViewById(R.id.button_de);
        // The new tag gives the DE button an unknown code; the click must leave language and
        // underline as they were.
        de.setTag("XX");
        AppRun.click(de);
        assertEquals("EN", pref("lang_current_language_key"));
        assertTrue(underlined(activity, R.id.button_en));
    }

    /** The guide loads the link of the language, reloads on pull and hands links on by scheme. */
    @Test
    public void guide() {
        MainActivity activity = AppRun.start().get();
        AppRun.click(AppRun.tagged(activity, "R.id.image_info"));
        AppRun.click(AppRun.tagged(activity, "R.id.image_market"));
        WebView web = activity.findViewById(R.id.web_view);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_layout);
        assertEquals("file:///android_asset/guide/en.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(Collections.singletonList("Apps"), AppRun.texts(screen(activity)));
        // The spinner is already refreshing while the first page loads.
        assertTrue(swipe.isRefreshing());

        // The WebView finishes this page, and every later one, as a loaded page does.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Robolectric runs the page-load callbacks for the last loaded URL.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // frame always returns true, so each poll moves the main looper on by 16 ms until the
        // spinner stops.
        assertTrue(AppRun.waitUntil(() -> frame() && !swipe.isRefreshing()));
        // The pull restarts refreshing, and the wait below needs the reload to finish.
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        assertTrue(AppRun.waitUntil(() -> frame() && !swipe.isRefreshing()));

        // An https link is taken away from the WebView and opened as a VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://example.com/")));
        Intent external = started();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://example.com/", external.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, request("app://search_card/")));
        AppRun.settle(150);
        assertEquals(R.id.fragment_search, at(activity));
    }

    private static int at(Activity activity) {
        return AppRun.nav(activity).getCurrentDestination().getId();
    }

    private static View screen(Activity activity) {
        return activity.findViewById(R.id.nav_host_fragment);
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    private static boolean underlined(Activity activity, int id) {
        // The button counts as underlined when the underline bit of its paint flags is set.
        return (((Button) activity.findViewById(id)).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0;
    }

    /** Lets one display frame pass, so bindings and animations move on. */
    private static boolean frame() {
        // idleFor moves the main looper's clock forward by 16 ms and runs the tasks that come due;
        // returning true lets it sit inside waitUntil conditions joined with &&.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return true;
    }

    /**
     * A finger drags the page down from its top and lets go. Robolectric runs the spinner's
     * animation but does not draw, so the animation's end, which starts the refresh, is delivered
     * here as the view's drawing would.
     */
    private static void pull(SwipeRefreshLayout view) {
        long time = SystemClock.uptimeMillis();
        // The finger goes down at the horizontal centre near the top; y then grows from 20 to 1000
        // in 50 steps of 20, all with the same event time.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 1000; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 1000, 0));
        // The spinner is the ImageView child, at index 0 or 1.
        View spinner = view.getChildAt(0) instanceof ImageView ? view.getChildAt(0) : view.getChildAt(1);
        // The spinner's animation is cleared once it has run; the polling waits for that.
        AppRun.waitUntil(() -> frame() && spinner.getAnimation() == null);
        try {
            // onAnimationEnd is not public, so reflection reaches it; any reflection failure
            // becomes an AssertionError that fails the test.
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static WebResourceRequest request(String url) {
        // A GET request for the main frame with a gesture and no headers, carrying only the URL
        // that matters.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
