/*
 * Checks that MainActivity's toolbar has no navigation icon on home and gains one once the info
 * screen is open. After onSupportNavigateUp reports true, settle lets the navigation finish before
 * the destination is read, and the icon is gone again on home.
 */
package ru.calbelia.birdsounds_europe.views.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;

/** Main shell: the toolbar shows Up away from home, and Up goes back. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobTest {

    @Test
    public void upLeadsBackHome() {
        MainActivity activity = AppRun.start().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNull(toolbar.getNavigationIcon());

        AppRun.click(AppRun.tagged(activity, "R.id.image_info"));
        assertEquals(R.id.fragment_info, AppRun.nav(activity).getCurrentDestination().getId());
        assertNotNull(toolbar.getNavigationIcon());

        // True here means navigation up took place, not only that the call returned.
        assertTrue(activity.onSupportNavigateUp());
        AppRun.settle(150);
        assertEquals(R.id.fragment_home, AppRun.nav(activity).getCurrentDestination().getId());
        assertNull(toolbar.getNavigationIcon());
    }
}
