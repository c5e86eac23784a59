package ru.calbelia.birdsounds_europe.views.info;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class InfoJobTest {

    @Test
    public void explore() {
        ShadowLog.stream = System.out; Timber.plant(new Timber.DebugTree());
        MainActivity a = AppRun.start().get();
        AppRun.click(AppRun.tagged(a, "R.id.image_info"));
        System.out.println("DEST " + a.getResources().getResourceEntryName(AppRun.nav(a).getCurrentDestination().getId()));
        System.out.println("TEXTS " + AppRun.texts(a.findViewById(R.id.nav_host_fragment)));
        AppRun.click(AppRun.tagged(a, "R.id.button_email"));
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("EMAIL " + i + " " + i.getExtras());
        AppRun.click(AppRun.tagged(a, "R.id.button_review"));
        i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("REVIEW " + i);
        AppRun.click(AppRun.tagged(a, "R.id.image_market"));
        System.out.println("DEST " + a.getResources().getResourceEntryName(AppRun.nav(a).getCurrentDestination().getId()));
        WebView w = a.findViewById(R.id.web_view);
        SwipeRefreshLayout s = a.findViewById(R.id.swipe_layout);
        System.out.println("URL " + shadowOf(w).getLastLoadedUrl() + " refreshing " + s.isRefreshing() + " " + AppRun.texts(a.findViewById(R.id.nav_host_fragment)));
        long t0 = android.os.SystemClock.uptimeMillis();
        AppRun.settle(500);
        System.out.println("CLOCK " + t0 + " -> " + android.os.SystemClock.uptimeMillis());
        shadowOf(w).performSuccessfulPageLoadClientCallbacks();
        AppRun.settle(1000);
        System.out.println("LIVE " + new androidx.lifecycle.ViewModelProvider(a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment()).get(ru.calbelia.birdsounds_europe.views.guide.GuideViewModel.class).getSwipeLiveData().getValue());
        System.out.println("hidden " + AppRun.waitUntil(() -> !s.isRefreshing()));
        AppRun.click(a.findViewById(R.id.image_close));
        System.out.println("DEST " + a.getResources().getResourceEntryName(AppRun.nav(a).getCurrentDestination().getId()));
        AppRun.click(AppRun.tagged(a, "R.id.image_language"));
        System.out.println("DEST " + a.getResources().getResourceEntryName(AppRun.nav(a).getCurrentDestination().getId()));
        System.out.println("EN flags " + ((android.widget.Button) a.findViewById(R.id.button_en)).getPaintFlags());
        AppRun.click(a.findViewById(R.id.button_ru));
        System.out.println("RU flags " + ((android.widget.Button) a.findViewById(R.id.button_ru)).getPaintFlags() + " EN " + ((android.widget.Button) a.findViewById(R.id.button_en)).getPaintFlags());
        System.out.println("PREF " + androidx.preference.PreferenceManager.getDefaultSharedPreferences(a).getAll());
    }
}
