package ru.calbelia.birdsounds_europe.views.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;

/**
 * Pay screen from home: header and one row per non-virtual group, a bought group dimmed, and a
 * purchase that Google Play (absent under Robolectric) answers as unavailable.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {

    @Test
    public void payScreenListsGroupsAndPaymentIsUnavailableWithoutPlay() {
        // Group 2 bought: the paid preference of its payment_access_ids entry.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("access_bird_eu_group_02_key", "1000").commit();
        Activity activity = AppRun.start().get();
        AppRun.click(AppRun.tagged(activity, "R.id.image_payment"));
        assertEquals(R.id.fragment_pay, AppRun.nav(activity).getCurrentDestination().getId());

        RecyclerView recycler = activity.findViewById(R.id.fragment_frame).findViewById(R.id.recycler);
        assertTrue(AppRun.waitUntil(() -> recycler.getAdapter().getItemCount() == 5));
        assertEquals("Full access", AppRun.texts(row(recycler, 0)).get(0));
        assertEquals(List.of("Songbirds", "Species: 20"), AppRun.texts(row(recycler, 1)));
        assertEquals(1f, row(recycler, 1).getAlpha(), 0f);
        assertEquals("Owls", AppRun.texts(row(recycler, 2)).get(0));
        assertEquals(0.7f, row(recycler, 2).getAlpha(), 0f);

        // A bought row starts no billing: no message.
        AppRun.click(row(recycler, 2).findViewById(R.id.item_image_front));
        assertFalse(AppRun.texts(activity.getWindow().getDecorView()).contains("Service is not available"));

        // An unpaid row goes to billing, which Play answers as unavailable; nothing becomes paid.
        AppRun.click(row(recycler, 1).findViewById(R.id.item_image_front));
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(activity.getWindow().getDecorView())
                .contains("Service is not available")));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity)
                .contains("access_bird_eu_group_01_key"));
        assertEquals(1f, row(recycler, 1).getAlpha(), 0f);
    }

    private static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        AppRun.settle(50);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
