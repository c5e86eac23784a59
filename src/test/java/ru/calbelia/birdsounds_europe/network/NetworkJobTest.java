/*
 * Starts the app, opens a species card from the first home item and then drives Robolectric's
 * default-network flag while it watches the card's private isConnected field. ViewModelProvider on
 * the shown card fragment returns that fragment's existing SpecViewModel, so the test reads the
 * instance the card itself uses. It also counts the registered network callbacks: one while the
 * activity runs and none after it is destroyed.
 */
package ru.calbelia.birdsounds_europe.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.lang.reflect.Field;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;
import ru.calbelia.birdsounds_europe.views.spec.SpecViewModel;

/** Network monitoring: the default network's loss and return reach the species card. */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobTest {

    @Test
    public void connectionReachesSpeciesCard() throws Exception {
        ActivityController<MainActivity> main = AppRun.start();
        MainActivity activity = main.get();
        ShadowConnectivityManager connectivity = shadowOf(
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Exactly one network callback must be registered by the time home is shown.
        assertEquals(1, connectivity.getNetworkCallbacks().size());

        RecyclerView list = activity.findViewById(R.id.recycler);
        // AppRun.click settles for about 150 ms, so the navigation has finished before the
        // destination is read.
        AppRun.click(list.getChildAt(0).findViewById(R.id.item_image_front));
        assertEquals(R.id.fragment_spec, AppRun.nav(activity).getCurrentDestination().getId());
        // Inside the nav host, the shown destination is the primary navigation fragment of its
        // child fragment manager.
        Fragment card = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        SpecViewModel spec = new ViewModelProvider(card).get(SpecViewModel.class);
        // What the card's demo playback reads; it has no getter.
        Field connected = SpecViewModel.class.getDeclaredField("isConnected");
        connected.setAccessible(true);

        // The network is made active first and the test waits for true, so the later wait for
        // false sees a real change and not the field's starting value.
        connectivity.setDefaultNetworkActive(true);
        assertTrue(AppRun.waitUntil(() -> read(connected, spec)));
        connectivity.setDefaultNetworkActive(false);
        assertTrue(AppRun.waitUntil(() -> !read(connected, spec)));

        main.pause().stop().destroy();
        // After destroy the callback list must be empty, so the callback is unregistered along
        // with the activity.
        assertTrue(connectivity.getNetworkCallbacks().isEmpty());
    }

    /**
     * Wraps the checked IllegalAccessException in an AssertionError so the read can run inside a
     * BooleanSupplier lambda.
     */
    private static boolean read(Field field, Object owner) {
        try {
            return field.getBoolean(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
