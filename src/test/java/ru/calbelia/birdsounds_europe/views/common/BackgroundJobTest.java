/*
 * Writes background preferences before any screen opens, then checks the splash screen's colour,
 * the home frame's colour and the shared image on content_main. Colours are read through color as
 * ColorDrawable values, while the image arrives later as a BitmapDrawable and is waited for. After
 * image_info is tapped, the frame has no background, which the alpha-0 guide value stands for as
 * "not set".
 */
package ru.calbelia.birdsounds_europe.views.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;
import ru.calbelia.birdsounds_europe.views.splash.SplashActivity;

/** Screen backgrounds from the preferences: ARGB colours, an asset image, and alpha 0 as "not set". */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobTest {

    @Test
    public void backgroundsFromPreferences() {
        // Colours are stored as hex strings with a 0x prefix in ARGB order, so 0x00778899 has
        // alpha 0.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("splash_color_background_key", "0xFF112233")
                .putString("home_color_background_key", "0xFF445566")
                .putString("common_image_background_key", "000/images/000.jpg")
                .putString("guide_color_background_key", "0x00778899")
                .commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // 0xFF112233 is a negative int literal in Java, which matches the int getColor returns.
        assertEquals(0xFF112233, color(splash.get().findViewById(R.id.constraint)));
        // Waiting until the splash finishes before pause, stop and destroy keeps it from running
        // alongside the main activity.
        AppRun.waitUntil(() -> splash.get().isFinishing());
        splash.pause().stop().destroy();

        MainActivity activity = AppRun.start().get();
        assertEquals(0xFF445566, color(activity.findViewById(R.id.fragment_frame)));
        View main = activity.findViewById(R.id.content_main);
        // The image is decoded after the screen appears, so the check is polled rather than read
        // once.
        assertTrue(AppRun.waitUntil(() -> main.getBackground() instanceof BitmapDrawable));
        AppRun.click(AppRun.tagged(activity, "R.id.image_info"));
        assertNull(activity.findViewById(R.id.fragment_frame).getBackground());
    }

    private static int color(View view) {
        // A null background or one that is not a plain colour throws here instead of returning a
        // wrong number.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
