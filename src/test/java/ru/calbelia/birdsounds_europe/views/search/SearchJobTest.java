/*
 * Drives the search screen from home through the app's real navigation and checks its results on
 * screen and in the default preferences. Picking keys in attribute rows narrows the species count,
 * and the species button carries that filter back to home's list, while clear restores the
 * unfiltered state. For an unpaid user each applied search uses one demo try, and a stored wait
 * time decides when the tries come back. A paid access key written before launch hides the demo
 * text and stops the counting.
 */
package ru.calbelia.birdsounds_europe.views.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.home.HomeJobTest;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /**
     * The store the app itself reads, so keys written here before launch decide whether the app
     * starts paid or partway through its demo wait.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** The button at the given place of an attribute row: 0 is the header, 1.. its keys. */
    private static View button(Activity activity, int attr, int place) {
        // getChildAt counts laid-out children, so attr matches the adapter position only while the
        // list sits unscrolled at its top.
        RecyclerView attrs = activity.findViewById(R.id.recycler);
        return ((ViewGroup) attrs.getChildAt(attr).findViewById(R.id.item_linear)).getChildAt(place);
    }

    private static String header(Activity activity, int attr) {
        // Place 0 is the row's header, which shows the chosen key or the row's "Any ..." text when
        // nothing is chosen.
        return ((TextView) button(activity, attr, 0).findViewById(R.id.item_text)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenValuesFilterHomeAndClearResets() {
        MainActivity main = AppRun.start().get();
        AppRun.click(AppRun.tagged(main, "R.id.image_search"));
        assertEquals(R.id.fragment_search, AppRun.nav(main).getCurrentDestination().getId());
        // With nothing chosen the count covers all 30 species.
        assertEquals("Species - 30", text(main, R.id.text_button_specs));
        assertEquals("Any region", header(main, 0));

        // The header tap opens the region row's keys, and place 2 picks its second key, cutting
        // the count from 30 to 14.
        AppRun.click(button(main, 0, 0));
        AppRun.click(button(main, 0, 2));
        assertEquals("Species - 14", text(main, R.id.text_button_specs));
        assertEquals("Western Europe", header(main, 0));
        // The region header is tapped again before the habitat row opens; the third habitat key
        // then narrows those 14 species to 8, so both choices apply together.
        AppRun.click(button(main, 0, 0));
        AppRun.click(button(main, 1, 0));
        AppRun.click(button(main, 1, 3));
        assertEquals("Species - 8", text(main, R.id.text_button_specs));
        assertEquals("Parks and gardens", header(main, 1));

        // Home receives the same filter: exactly the eight species, in this order, plus the
        // filtered mark and the "Selected" count.
        AppRun.click(AppRun.tagged(main, "R.id.frame_button_specs"));
        assertEquals(R.id.fragment_home, AppRun.nav(main).getCurrentDestination().getId());
        assertEquals(Arrays.asList("European Robin", "Common Blackbird", "Eurasian Blue Tit", "Common Nightingale",
                "Common Starling", "House Sparrow", "European Goldfinch", "Eurasian Scops Owl"), HomeJobTest.names(main.findViewById(R.id.recycler)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_filtered).getVisibility());
        assertEquals("Selected: 8", text(main, R.id.text_scrolling));

        AppRun.click(AppRun.tagged(main, "R.id.image_search"));
        // Clear resets the count and every header at once, not just the last row.
        AppRun.click(AppRun.tagged(main, "R.id.frame_button_clear"));
        assertEquals("Species - 30", text(main, R.id.text_button_specs));
        assertEquals("Any region", header(main, 0));
        assertEquals("Any habitat", header(main, 1));
    }

    @Test
    public void demoTriesStopAtTheLimitUntilTheWaitIsOver() {
        MainActivity main = AppRun.start().get();
        String[] seen = new String[4];
        for (int i = 0; i < 4; i++) {
            AppRun.click(AppRun.tagged(main, "R.id.image_search"));
            seen[i] = text(main, R.id.text_paid);
            if (i < 3) AppRun.click(AppRun.tagged(main, "R.id.frame_button_specs"));
        }
        assertEquals(Arrays.asList("Demo searches left: 3", "Demo searches left: 2", "Demo searches left: 1"),
                Arrays.asList(seen).subList(0, 3));
        assertTrue(seen[3], seen[3].matches("Next demo search in 2[34] h"));
        View specs = AppRun.tagged(main, "R.id.frame_button_specs");
        assertFalse(specs.isEnabled());
        assertEquals(0.7f, specs.getAlpha(), 0.001f);
        assertEquals("3", prefs.getString(main.getString(R.string.guide_demo_try_key), null));

        // A day after the last try the count starts again.
        long dayAgo = System.currentTimeMillis() / 1000 - 86400;
        prefs.edit().putString(main.getString(R.string.guide_demo_wait_key), String.valueOf(dayAgo)).commit();
        // Closing and reopening makes the screen read the rewritten wait time again.
        AppRun.click(AppRun.tagged(main, "R.id.image_close"));
        AppRun.click(AppRun.tagged(main, "R.id.image_search"));
        assertEquals("Demo searches left: 3", text(main, R.id.text_paid));
        assertTrue(AppRun.tagged(main, "R.id.frame_button_specs").isEnabled());
    }

    @Test
    public void paidUserGetsNoTrialTextAndNoCounting() {
        // Any stored value under an access key starts the app as paid, so the try key is never
        // written and reads back as null.
        prefs.edit().putString("access_bird_eu_group_01_key", "1000").commit();
        MainActivity main = AppRun.start().get();
        AppRun.click(AppRun.tagged(main, "R.id.image_search"));
        assertEquals(View.GONE, main.findViewById(R.id.text_paid).getVisibility());
        AppRun.click(AppRun.tagged(main, "R.id.frame_button_specs"));
        assertEquals(R.id.fragment_home, AppRun.nav(main).getCurrentDestination().getId());
        assertNull(prefs.getString(main.getString(R.string.guide_demo_try_key), null));
    }
}
