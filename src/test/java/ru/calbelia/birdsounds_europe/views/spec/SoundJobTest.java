/*
 * Drives the species card's play and loop buttons and checks which media sources the app opens,
 * what toasts it shows and what demo times it stores. ShadowMediaPlayer only opens sources
 * registered through playable or asset, and the create listener records every player in the order
 * it is made, so players.size() counts the real plays. For an unpaid species the demo sound
 * streams only when a network callback reports a connection, then the stored play time blocks a
 * second play until it is moved back. Service sounds come from assets, so they play offline and
 * without payment, and a paid loop switches between two of them as each one ends on the main
 * looper.
 */
package ru.calbelia.birdsounds_europe.views.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;

/**
 * Sound playback on the species card: the demo rules for an unpaid species (streamed once, then a
 * wait, and only online), loops for paid access only, and the service sounds played from assets.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundJobTest {

    /**
     * Application context and its default preferences, the same store the app reads, so access and
     * demo time keys written here control the app.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /** Each MediaPlayer the app makes, in order. */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * Reads the resource the play icon was made from: ic_play when idle, ic_stop while playing.
     */
    private static int icon(MainActivity activity) {
        ImageView play = (ImageView) AppRun.tagged(activity, "R.id.image_play");
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    private void click(MainActivity activity, String tag) {
        // Clears earlier toasts so the latest toast can only come from this click.
        ShadowToast.reset();
        AppRun.click(AppRun.tagged(activity, tag));
    }

    /** Lets MediaPlayer accept the source for the given time; other sources fail to open. */
    private static DataSource playable(DataSource source, int millis) {
        // Duration in ms and a preparation delay of 0, so the player prepares at once and ends
        // only when idled past millis.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(millis, 0));
        return source;
    }

    /** Asset files reach MediaPlayer as descriptors of the app's package, told apart by offset. */
    private DataSource asset(String path, int millis) throws Exception {
        // The transform turns any descriptor the app hands to MediaPlayer into "asset@" plus its
        // start offset, so the app's source equals the one built here when both open the same
        // asset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        return playable(DataSource.toDataSource("asset@" + app.getAssets().openFd(path).getStartOffset()), millis);
    }

    private MainActivity start() {
        // Registered before launch so players made during start-up are recorded too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return AppRun.start().get();
    }

    /** Follows an app:// link from the shown card, as its in-text links do; waits for the sounds. */
    private static void followLink(MainActivity activity, String link) {
        // A new card instance replaces the old one, so the wait ends when the shown card differs
        // from this one and its sound text is filled in; the wait's result is not asserted.
        SpecFragment previous = SpecJobTest.card(activity);
        previous.onClick(link);
        AppRun.waitUntil(() -> SpecJobTest.card(activity) != previous
                && SpecJobTest.text(activity, R.id.text_sound_play).length() > 0);
    }

    private static void connect() {
        // Calls onAvailable on every callback the app registered, then lets the main looper run
        // the resulting work.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks())
            callback.onAvailable(manager.getActiveNetwork());
        AppRun.settle(100);
    }

    private ShadowMediaPlayer last() {
        // Throws IndexOutOfBoundsException while no player has been made.
        return players.get(players.size() - 1);
    }

    @Test
    public void unpaidDemoPlaysOnceOnlineThenWaits() {
        // Demo URL for species 101 is the default base URL plus "101.mp3"; 600_000 ms keeps it
        // from ending during the test.
        DataSource demo = playable(DataSource.toDataSource(
                app.getString(R.string.spec_sound_demo_base_url_default) + "101.mp3"), 600_000);
        MainActivity activity = start();
        SpecJobTest.openFromHome(activity, "European Robin");
        assertEquals(R.drawable.ic_play, icon(activity));

        // No callback has reported a network yet, so the demo is refused before any player is
        // made.
        click(activity, "R.id.image_play");
        assertEquals("Unavailable in the demo mode without network", ShadowToast.getTextOfLatestToast());
        assertTrue(players.isEmpty());

        connect();
        click(activity, "R.id.image_play");
        assertEquals(R.drawable.ic_stop, icon(activity));
        assertEquals(demo, last().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, last().getState());
        // Per-species key: the demo time key, then "_101_key"; it holds the time of the last demo
        // play.
        String key = app.getString(R.string.spec_sound_demo_time_key) + "_101_key";
        String played = prefs.getString(key, null);
        assertNotNull(played);

        // Stopping releases the player, so its state is END and not just paused.
        click(activity, "R.id.image_play");
        assertEquals(R.drawable.ic_play, icon(activity));
        assertEquals(ShadowMediaPlayer.State.END, last().getState());

        // Inside the wait no new player is made and the stored time stays unchanged; the toast
        // shows the seconds left, at most 60.
        click(activity, "R.id.image_play");
        String wait = ShadowToast.getTextOfLatestToast();
        assertTrue(wait, wait.matches("Demo: next play in (60|[0-5][0-9]) s"));
        assertEquals(1, players.size());
        assertEquals(played, prefs.getString(key, null));

        // The demo time limit passes.
        prefs.edit().putString(key, String.valueOf(Long.parseLong(played) - 60_000)).commit();
        click(activity, "R.id.image_play");
        assertEquals(R.drawable.ic_stop, icon(activity));
        assertEquals(2, players.size());
    }

    @Test
    public void unpaidLoopsShowDemoAndServiceSoundPlaysFreeOffline() throws Exception {
        // 9997 is a service sound read from the app's assets and needs no network; connect is
        // never called in this test.
        DataSource pause = asset("000/sounds/9997.mp3", 600_000);
        MainActivity activity = start();
        SpecJobTest.openFromHome(activity, "European Robin");
        // For an unpaid user each of the three loop buttons only shows the toast and makes no
        // player.
        for (String loop : new String[]{"R.id.image_play_loop", "R.id.image_play_loop_pause", "R.id.image_play_loop_pause_all"}) {
            click(activity, loop);
            assertEquals(loop, "Available in the full version", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(players.isEmpty());

        followLink(activity, "app://spec_card/9997");
        click(activity, "R.id.image_play");
        assertEquals(R.drawable.ic_stop, icon(activity));
        assertEquals(pause, last().getDataSource());
        click(activity, "R.id.image_play");
        assertEquals(R.drawable.ic_play, icon(activity));
        click(activity, "R.id.image_play_loop_pause");
        assertEquals("Available in the full version", ShadowToast.getTextOfLatestToast());
        // Only the plain play of the service card made a player; its loop button is refused as
        // well.
        assertEquals(1, players.size());
    }

    @Test
    public void paidLoopWithPausePlaysTheServiceSoundsInTurn() throws Exception {
        // A stored value under the first payment access id's key makes the app start paid.
        prefs.edit().putString(app.getResources().getStringArray(R.array.payment_access_ids)[0] + "_key", "1000").commit();
        // Lengths of 3 s and 20 s let the looper be idled just past each sound's end.
        DataSource pause = asset("000/sounds/9997.mp3", 3_000);
        DataSource longPause = asset("000/sounds/9998.mp3", 20_000);
        MainActivity activity = start();
        SpecJobTest.openFromHome(activity, "European Robin");
        // Paid, but its sound pack is not on the device.
        click(activity, "R.id.image_play_loop");
        assertEquals("You can listen after the download", ShadowToast.getTextOfLatestToast());
        assertTrue(players.isEmpty());

        followLink(activity, "app://spec_card/9997");
        // The pause sound starts first; idling 3_100 ms passes its 3_000 ms end and the long pause
        // follows, then 20_100 ms passes that one's end and the pause plays again.
        click(activity, "R.id.image_play_loop_pause_all");
        assertEquals(pause, last().getDataSource());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_100));
        assertEquals(longPause, last().getDataSource());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20_100));
        assertEquals(pause, last().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, last().getState());
        assertEquals(R.drawable.ic_stop, icon(activity));

        // Play stops the running loop: the current player is released and the icon goes back to
        // ic_play.
        click(activity, "R.id.image_play");
        assertEquals(ShadowMediaPlayer.State.END, last().getState());
        assertEquals(R.drawable.ic_play, icon(activity));
    }
}
