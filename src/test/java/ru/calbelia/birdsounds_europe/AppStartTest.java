/*
 * Drives the app from its launcher into the main activity with AppRun.start, then prints the
 * activity's class name, the navigation destination's resource name and the shown texts. It
 * renders the whole window into a bitmap and writes it as a PNG. Only after all the output does it
 * assert that home is the destination and that the file is not empty.
 */
package ru.calbelia.birdsounds_europe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import ru.calbelia.birdsounds_europe.views.main.MainActivity;

/**
 * The app's start command (README): launches SplashActivity, follows it to MainActivity, prints
 * what is showing and saves a PNG of the window as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void start() throws Exception {
        // Returns once the home list has items and a short settle has passed; throws
        // AssertionError if the splash never opened MainActivity.
        ActivityController<MainActivity> main = AppRun.start();
        MainActivity activity = main.get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getSimpleName());
        // getResourceEntryName turns the destination id into its bare resource name, such as
        // fragment_home.
        System.out.println("Destination: " + activity.getResources().getResourceEntryName(
                AppRun.nav(activity).getCurrentDestination().getId()));
        System.out.println("Texts: " + AppRun.texts(root));
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        // try-with-resources closes the stream before png.length() is read below, so the length
        // counts every written byte.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertEquals(R.id.fragment_home, AppRun.nav(activity).getCurrentDestination().getId());
        assertTrue(png.length() > 0);
    }
}
