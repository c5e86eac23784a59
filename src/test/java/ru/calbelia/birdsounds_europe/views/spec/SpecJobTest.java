/*
 * Robolectric tests that open a species card from the home list and check its text, its image
 * pager and its panel flings. card finds the shown fragment in the nav host, and awaitCard polls
 * it through AppRun.waitUntil until a card different from the previous one has filled both text
 * views. openFromHome clicks a home row and waits in this way. gesture builds a touch stream of
 * one down, three moves and an up, then runs the main looper for a second. openPages uses gesture
 * to swipe the pager and counts the pages it sees unmasked.
 */
package ru.calbelia.birdsounds_europe.views.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;

/**
 * The species card opened from a home row: names, details text, the image pager with its paid
 * images, flings on an image, and in-text links. Native graphics lay the text out for link taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpecJobTest {

    /** The shown species card, or null. */
    static SpecFragment card(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns null while the primary fragment is not a SpecFragment or has no view yet, so
        // awaitCard can call this repeatedly while a card is still loading.
        return shown instanceof SpecFragment && shown.getView() != null ? (SpecFragment) shown : null;
    }

    static TextView text(MainActivity activity, int id) {
        // Needs a shown card; with none, card returns null and this throws.
        return card(activity).getView().findViewById(id);
    }

    /**
     * Waits for a card (other than the one given) to show its name and details text, then lets
     * its intro animation play out.
     */
    static View awaitCard(MainActivity activity, SpecFragment previous) {
        // Comparing with previous makes a link tap wait for the new card instead of returning the
        // old one still on screen; passing null accepts any card.
        AppRun.waitUntil(() -> card(activity) != null && card(activity) != previous
                && text(activity, R.id.text_spec).length() > 0 && text(activity, R.id.text_details).length() > 0);
        // Advancing the paused main looper by ten seconds runs the delayed posts and animations of
        // the card's intro.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return card(activity).getView();
    }

    /** Taps the image of the home row that shows the name; returns the card it opens. */
    static View openFromHome(MainActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Only rows currently attached to the list are checked, so the name must be on a row laid
        // out on screen; every matching row is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.item_text)).getText()))
                AppRun.click(row.findViewById(R.id.item_image_front));
        }
        return awaitCard(activity, null);
    }

    static void gesture(View view, float x0, float y0, float x1, float y1) {
        // All events share the down time t; the moves come at t+10, t+20 and t+30 and the up at
        // t+40. For gesture(pager, 300, 100, 20, 110) the moves land at x 230, 160 and 90 and y
        // 102.5, 105 and 107.5. Equal start and end points make a tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 3; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1, y1, 0));
        // Lets a fling or settling scroll set off by the gesture finish before the caller checks
        // positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Swipes through the pager from its first page; counts the pages shown without the mask. */
    static int openPages(View card) {
        RecyclerView pager = card.findViewById(R.id.recycler);
        int open = 0;
        for (int page = 0; page < pager.getAdapter().getItemCount(); page++) {
            // The first attached child must be the expected page, so a swipe that moves by more or
            // less than one page fails the assertion.
            View shown = pager.getChildAt(0);
            assertEquals(page, pager.getChildAdapterPosition(shown));
            if (shown.findViewById(R.id.item_mask).getVisibility() == View.GONE) open++;
            // Dragging right to left over 280 px in 40 ms moves the pager one page forward; the
            // last swipe goes past the end and counts nothing.
            gesture(pager, 300, 100, 20, 110);
        }
        return open;
    }

    @Test
    public void homeRowOpensTheCardAndItsLinkOpensAnother() {
        MainActivity activity = AppRun.start().get();
        View card = openFromHome(activity, "European Robin");
        assertEquals("European Robin", text(activity, R.id.text_spec).getText().toString());
        assertEquals(View.GONE, text(activity, R.id.text_synonyms).getVisibility());
        TextView details = text(activity, R.id.text_details);
        assertTrue(details.getText().toString().startsWith("The European Robin sings from low perches"));
        // Without a payment key only one of the robin's pages is unmasked, and the play-loop image
        // sits at alpha 0.7.
        assertEquals(1, openPages(card));
        assertEquals(0.7f, AppRun.tagged(activity, "R.id.image_play_loop").getAlpha(), 0.001f);

        Spanned spanned = (Spanned) details.getText();
        URLSpan link = spanned.getSpans(0, spanned.length(), URLSpan.class)[0];
        assertEquals("app://spec_card/102", link.getURL());
        Layout layout = details.getLayout();
        // The midpoint of the span picks a character inside the link, e.g. a span from 40 to 60
        // gives offset 50.
        int offset = (spanned.getSpanStart(link) + spanned.getSpanEnd(link)) / 2;
        int line = layout.getLineForOffset(offset);
        // Layout coordinates start inside the padding, so the total padding is added to reach view
        // coordinates for the touch.
        float x = layout.getPrimaryHorizontal(offset) + details.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + details.getTotalPaddingTop();
        gesture(details, x, y, x, y);
        // Passing the current card makes the wait hold until the linked card replaces it.
        awaitCard(activity, card(activity));
        assertEquals("Common Blackbird", text(activity, R.id.text_spec).getText().toString());
        assertEquals("Synonyms:  Eurasian Blackbird", text(activity, R.id.text_synonyms).getText().toString());
        assertTrue(text(activity, R.id.text_details).getText().toString().startsWith("The Common Blackbird is a thrush"));
    }

    @Test
    public void paidGroupOpensAllImages() {
        Context app = RuntimeEnvironment.getApplication();
        // Stores "1000" under the second payment access id plus "_key"; commit writes it at once,
        // so the app reads it when it starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getResources().getStringArray(R.array.payment_access_ids)[1] + "_key", "1000").commit();
        MainActivity activity = AppRun.start().get();
        View card = openFromHome(activity, "European Robin");
        // With that key all five pages show without the mask and the play-loop image is fully
        // opaque.
        assertEquals(5, openPages(card));
        assertEquals(1f, AppRun.tagged(activity, "R.id.image_play_loop").getAlpha(), 0.001f);
    }

    @Test
    public void flingOnAnImageMovesThePanelsAndBack() {
        MainActivity activity = AppRun.start().get();
        View card = openFromHome(activity, "European Robin");
        View pager = card.findViewById(R.id.recycler);
        View title = card.findViewById(R.id.frame_title);
        View images = card.findViewById(R.id.linear_images);
        float offset = activity.getResources().getDimensionPixelSize(R.dimen.dimen_48dp);

        // Steeper than it is wide, so the pager leaves it to the image.
        gesture(pager, 100, 20, 140, 200);
        // A steep fling moves the title down and the images right by 48dp, while the pager stays
        // on its first page.
        assertEquals(offset, title.getTranslationY(), 0.5f);
        assertEquals(offset, images.getTranslationX(), 0.5f);
        assertEquals(0, ((RecyclerView) pager).getChildAdapterPosition(((RecyclerView) pager).getChildAt(0)));

        // A second steep fling, leaning left this time, brings both panels back to zero offset.
        gesture(pager, 140, 20, 100, 200);
        assertEquals(0f, title.getTranslationY(), 0.5f);
        assertEquals(0f, images.getTranslationX(), 0.5f);
    }
}
