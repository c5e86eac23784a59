package ru.calbelia.birdsounds_europe.views.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class SpecJobTest {

    static View card(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof SpecFragment ? shown.getView() : null;
    }

    static View openFromHome(MainActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.item_text);
            if (text != null && name.contentEquals(text.getText())) {
                AppRun.click(row.findViewById(R.id.item_image_front));
                break;
            }
        }
        AppRun.waitUntil(() -> card(activity) != null
                && ((TextView) card(activity).findViewById(R.id.text_details)).getText().length() > 0);
        return card(activity);
    }

    static void dump(String label, View card) {
        RecyclerView pager = card.findViewById(R.id.recycler);
        System.out.println(label + " texts=" + AppRun.texts(card));
        System.out.println(label + " pager count=" + pager.getAdapter().getItemCount() + " children=" + pager.getChildCount()
                + " first=" + pager.getChildAdapterPosition(pager.getChildAt(0)));
        System.out.println(label + " title ty=" + card.findViewById(R.id.frame_title).getTranslationY()
                + " images tx=" + card.findViewById(R.id.linear_images).getTranslationX());
    }

    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        Timber.plant(new Timber.DebugTree());
        MainActivity activity = AppRun.start().get();
        View card = openFromHome(activity, "European Robin");
        dump("A", card);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        dump("B", card);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        dump("C", card);
        RecyclerView pager = card.findViewById(R.id.recycler);
        View image = pager.getChildAt(0).findViewById(R.id.item_image);
        long t = SystemClock.uptimeMillis();
        float y = image.getHeight() / 2f;
        View target = pager;
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 350, y, 0));
        dump("D", card);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dump("E", card);
        TextView details = card.findViewById(R.id.text_details);
        System.out.println("details class " + details.getText().getClass() + " layout " + details.getLayout() + " mm " + details.getMovementMethod());
        Spanned text = (Spanned) details.getText();
        URLSpan span = text.getSpans(0, text.length(), URLSpan.class)[0];
        int off = (text.getSpanStart(span) + text.getSpanEnd(span)) / 2;
        Layout layout = details.getLayout();
        int line = layout.getLineForOffset(off);
        float x = layout.getPrimaryHorizontal(off) + details.getTotalPaddingLeft();
        float ly = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + details.getTotalPaddingTop();
        t = SystemClock.uptimeMillis();
        details.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ly, 0));
        details.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, ly, 0));
        AppRun.waitUntil(() -> card(activity) != null && card(activity) != card
                && ((TextView) card(activity).findViewById(R.id.text_details)).getText().length() > 0);
        dump("F", card(activity));
        System.out.println("F back stack " + AppRun.nav(activity).getCurrentBackStackEntry().getDestination());
    }
}
