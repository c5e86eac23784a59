/*
 * Robolectric tests of what the app does on start: one test checks that settings are written on
 * the first start and kept on later starts, and the other checks that a group count that does not
 * match the database ends the splash.
 */
package ru.calbelia.birdsounds_europe.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.room.BRoomDb;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void firstStartImportsSettingsAndSecondStartKeepsThem() {
        AppRun.start();
        // The first start stores "2" under the first-time key and the default of "4" answers.
        assertEquals("2", prefs.getString(app.getString(R.string.global_first_time_key), null));
        String answers = app.getString(R.string.quiz_answers_number_key);
        assertEquals("4", prefs.getString(answers, null));

        // The user value is committed before the second start, which leaves it at "5", so the
        // import does not overwrite settings on a later start.
        prefs.edit().putString(answers, "5").commit();
        AppRun.start();
        assertEquals("5", prefs.getString(answers, null));
    }

    @Test
    public void groupCountMismatchClosesTheSplash() {
        BRoomDb db = BRoomDb.getInstance(app, new BaseProgress(), new PrefRepository(app));
        // Raising the stored count of group 1 by one through raw SQL makes it disagree with the
        // group's data; closing the database lets the app open it afresh.
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE groups SET count = count + 1 WHERE `group` = 1");
        db.close();
        // A null splash means the splash screen closed instead of staying up.
        assertNull(AppRun.splash());
    }
}
