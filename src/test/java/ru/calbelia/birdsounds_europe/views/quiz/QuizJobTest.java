package ru.calbelia.birdsounds_europe.views.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class QuizJobTest {

    @Test
    public void quiz() {
        ShadowLog.stream = System.out; Timber.plant(new Timber.DebugTree());
        List<String> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source.toString());
            return new ShadowMediaPlayer.MediaInfo(5000, 0);
        });
        MainActivity activity = AppRun.start().get();
        AppRun.click(AppRun.tagged(activity, "R.id.image_quiz"));
        System.out.println("DEST " + activity.getResources().getResourceEntryName(AppRun.nav(activity).getCurrentDestination().getId()));
        LinearLayout linear = activity.findViewById(R.id.linear);
        System.out.println("rows " + linear.getChildCount());
        System.out.println("texts " + AppRun.texts(activity.getWindow().getDecorView()));
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) c.onAvailable(cm.getActiveNetwork());
        AppRun.click(AppRun.tagged(activity, "R.id.image_play"));
        AppRun.settle(300);
        System.out.println("played " + played + " cbs " + shadowOf(cm).getNetworkCallbacks().size() + " net " + cm.getActiveNetwork() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("texts " + AppRun.texts(activity.getWindow().getDecorView()));
    }
}
