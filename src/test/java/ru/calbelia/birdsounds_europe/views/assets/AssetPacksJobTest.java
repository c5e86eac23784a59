package ru.calbelia.birdsounds_europe.views.assets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.calbelia.birdsounds_europe.AppRun;

/**
 * Asset packs asked for at home: Google Play is absent under Robolectric, so the play core
 * AssetPackManager fails the request with PLAY_STORE_NOT_FOUND (-11), which reaches the Snackbar
 * translated.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetPacksJobTest {

    private static final String PLAY_STORE_NOT_FOUND = "Play Store is not found";

    @Test
    public void boughtGroupPackIsAskedAndFailureIsShown() {
        buy("access_bird_eu_group_01_key");
        Activity activity = AppRun.start().get();
        assertTrue(AppRun.waitUntil(() -> shown(activity)));
    }

    @Test
    public void nothingIsAskedWhenNothingIsBought() {
        Activity activity = AppRun.start().get();
        AppRun.settle(500);
        assertFalse(shown(activity));
    }

    /** Marks a payment_access_ids entry paid, as a purchase would. */
    private static void buy(String key) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(key, "1000").commit();
    }

    private static boolean shown(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView()).contains(PLAY_STORE_NOT_FOUND);
    }
}
