/*
 * Serves the notification files from stubs/server through a JDK HttpServer on a free local port,
 * and points the app at it with a preference before each start. Every request is counted, and a
 * path found in overrides is answered with its text instead of the file, so a test can serve an
 * edited copy built by served. Tests then start the app and check the notifications Robolectric
 * recorded, the stored notification id and how many requests arrived.
 */
package ru.calbelia.birdsounds_europe.views.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ru.calbelia.birdsounds_europe.AppRun;

/**
 * Remote notification from MainActivity's start, served from stubs/server by a local server on
 * 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {

    private HttpServer server;
    /**
     * The handler runs on the server's threads while tests write here, hence the concurrent map.
     */
    private final Map<String, String> overrides = new ConcurrentHashMap<>();
    /**
     * Incremented on a server thread and read on the test thread.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 uses the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            // Without an override, the path is read relative to the working directory under
            // stubs/server.
            byte[] body = overrides.containsKey(path) ? overrides.get(path).getBytes("UTF-8")
                    : Files.readAllBytes(Paths.get("stubs/server", path));
            // The exact body length is sent as the content length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Read once when Retrofit is built, after the first-run setup reloads the preferences.
        prefs.edit().putString("notification_base_url_key",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
    }

    @After
    public void tearDown() {
        // Stops the server at once, so the next test binds a new port.
        server.stop(0);
    }

    @Test
    public void serverNotificationIsPostedAndOpenOpensItsLink() throws Exception {
        AppRun.start();
        assertTrue(AppRun.waitUntil(() -> notifications().size() == 1));
        Notification notification = notifications().get(0);
        assertEquals("New bird sounds", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Discover more bird songs of Europe.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Dismiss", notification.actions[0].title.toString());
        assertEquals("Open", notification.actions[1].title.toString());
        // The id from the served file is stored once the notification is posted.
        assertEquals("1", prefs.getString("notification_id_key", null));

        // actions[1] is Open; sending its PendingIntent runs what the button would.
        notification.actions[1].actionIntent.send();
        AppRun.settle(100);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=ru.calbelia.birdsounds_europe", opened.getDataString());
        // Open also removes the notification.
        assertTrue(notifications().isEmpty());
    }

    /** A later start (check period passed) gets the same id again, here a long one: nothing is posted. */
    @Test
    public void seenIdPostsNothing() {
        // The stub's id is swapped for the one stored below, so the app sees an id it has already
        // shown.
        overrides.put("/en", served("\"id\": 1", "\"id\": 1765929600000"));
        // The last check is two days back in seconds, so a check is due and exactly one request is
        // made.
        prefs.edit().putString("notification_id_key", "1765929600000")
                .putString("notification_last_update_key", String.valueOf(System.currentTimeMillis() / 1000 - 2 * 86400))
                .commit();
        assertNothingPostedAfterRequests(1);
    }

    @Test
    public void notificationWithoutTitlePostsNothing() {
        // Removing the title together with its trailing ", " keeps the JSON valid.
        overrides.put("/en", served("\"title\": \"New bird sounds\", ", ""));
        assertNothingPostedAfterRequests(1);
    }

    /** Checked an hour ago: within the check period (and the 4 h floor) nothing is asked for. */
    @Test
    public void recentCheckAsksNothing() {
        // An hour back in seconds, inside the check period, so no request is made.
        prefs.edit().putString("notification_last_update_key", String.valueOf(System.currentTimeMillis() / 1000 - 3600))
                .commit();
        assertNothingPostedAfterRequests(0);
    }

    private void assertNothingPostedAfterRequests(int expected) {
        AppRun.start();
        // The wait is skipped when no request is expected; the 500 ms settle then leaves time for
        // a late request or notification to show up.
        if (expected > 0) assertTrue(AppRun.waitUntil(() -> requests.get() == expected));
        AppRun.settle(500);
        assertEquals(expected, requests.get());
        assertTrue(notifications().isEmpty());
    }

    private static String served(String text, String replacement) {
        try {
            String json = new String(Files.readAllBytes(Paths.get("stubs/server/en")), "UTF-8");
            // A stub that no longer holds the text fails here rather than being served unchanged.
            if (!json.contains(text)) throw new AssertionError(text);
            return json.replace(text, replacement);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private List<Notification> notifications() {
        // Robolectric's notification manager keeps every notification posted and not cancelled.
        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        return manager.getAllNotifications();
    }
}
