/*
 * Tracks Play Asset Delivery packs for the app's sound groups and reports their state through
 * three LiveData streams. Each pack name in the group_asset_packs resource array is tied to its
 * array index, which serves as the group number. processPacks picks the packs the user may have
 * from prefs and drops those already recorded as finished. It then asks Play for their states and
 * fetches any that are not yet COMPLETED. A listener attached via registerListener turns each
 * state update into a progress Container, a finished group number, or a translatable message key.
 */
package ru.calbelia.birdsounds_europe.views.assets;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;

import timber.log.Timber;

public class PlayAssetsViewModel extends AndroidViewModel {

    private final AssetPackManager assetPackManager;
    private final MutableLiveData<Container> assetsLiveData;
    private final MutableLiveData<Integer> groupLiveData;
    private final MutableLiveData<String> translateKeyLiveData;
    /**
     * Stored only so the clear methods can detach them; the setters never call observe themselves.
     */
    private Observer<Container> assetsObserver;
    private Observer<Integer> groupObserver;
    private Observer<String> translateKeyObserver;
    private AssetPackStateUpdateListener assetPackStateUpdateListener;
    /**
     * Pack name to array index, with groupAssetPackMap as the reverse; both are filled once by
     * setup, and with duplicate names the name map keeps the later index.
     */
    private final Map<String, Integer> assetsPackGroupMap;
    private final Map<Integer, String> groupAssetPackMap;
    /**
     * Reset each time a listener is built, so the cellular-data confirmation is shown at most once
     * per listener.
     */
    private boolean waitForWifiConfirmationShown;
    private final PlayAssetsErrorParser parser;
    /**
     * Latch that is set by the first error and never cleared, so only one error message per
     * ViewModel instance goes through showError.
     */
    private boolean isError;
    private final PrefRepository prefs;

    public PlayAssetsViewModel(Application application, AssetPackManager assetPackManager, PrefRepository prefs) {
        super(application);
        this.assetPackManager = assetPackManager;
        this.prefs = prefs;
        assetsLiveData = new MutableLiveData<>();
        groupLiveData = new MutableLiveData<>();
        translateKeyLiveData = new MutableLiveData<>();
        assetsPackGroupMap = new LinkedHashMap<>();
        groupAssetPackMap = new LinkedHashMap<>();
        parser = new PlayAssetsErrorParser();
        // Runs in the constructor, so both maps are filled before any listener or getAssetPath
        // call reads them.
        setup();
    }


    /**
     * Null-tolerant wrapper; any exception from registration is logged with Timber and swallowed
     * rather than thrown to the caller.
     */
    public static void registerListener(Activity activity, PlayAssetsViewModel vm) {
        if (vm == null) return;
        try {
            vm.registerListener(activity);
        } catch (Exception e) {
            Timber.d(e);
        }
    }


    public static void unregisterListener(Activity activity, PlayAssetsViewModel vm) {
        if (vm == null) return;
        try {
            vm.unregisterListener();
        } catch (Exception e) {
            Timber.d(e);
        }
    }


    /**
     * Judged by length alone: any non-null path longer than 30 characters counts, e.g. a
     * 31-character string returns true whatever it contains.
     */
    public static boolean isPlayAssetsPath(String path) {
        if (path == null) return false;
        return path.length() > 30;
    }


    @Nullable
    public static String getAssetPath(PlayAssetsViewModel vm, int group) {
        // Returns null when the group has no pack name or the pack has no location on the device;
        // otherwise the pack's assets directory joined with an empty relative path.
        if (vm == null || vm.groupAssetPackMap == null) return null;
        String assetPack = vm.groupAssetPackMap.get(group);
        if (TextUtils.isEmpty(assetPack)) return null;
        return vm.getAbsoluteAssetPath(assetPack, "");
    }


    public LiveData<Container> getAssetsLiveData() {
        return assetsLiveData;
    }


    public LiveData<Integer> getGroupLiveData() {
        return groupLiveData;
    }


    public LiveData<String> getTranslateKeyLiveData() {
        return translateKeyLiveData;
    }


    public void clearAssetsObserver() {
        assetsLiveData.removeObserver(assetsObserver);
        // Clearing the value keeps a later observer from being sent the last stale value, which
        // LiveData delivers on observe; setValue requires the main thread.
        assetsLiveData.setValue(null);
    }


    public void clearGroupObserver() {
        groupLiveData.removeObserver(groupObserver);
        groupLiveData.setValue(null);
    }


    public void clearMessageObserver() {
        translateKeyLiveData.removeObserver(translateKeyObserver);
        translateKeyLiveData.setValue(null);
    }


    /**
     * Returns the observer it was given, so the call can be passed straight to observe.
     */
    public Observer<Container> setAssetsObserver(Observer<Container> observer) {
        return assetsObserver = observer;
    }


    public Observer<Integer> setGroupObserver(Observer<Integer> observer) {
        return groupObserver = observer;
    }


    public Observer<String> setMessageObserver(Observer<String> observer) {
        return translateKeyObserver = observer;
    }


    private void setup() {
        // Index 0 is mapped too, although requestPacks never requests it; null entries are skipped
        // and leave a gap in the numbering.
        String[] assetsPacks = getApplication().getResources().getStringArray(R.array.group_asset_packs);
        if (assetsPacks == null || assetsPacks.length == 0) return;
        for (int i = 0; i < assetsPacks.length; i++) {
            String assetPack = assetsPacks[i];
            if (assetPack == null) continue;
            assetsPackGroupMap.put(assetPack, i);
            groupAssetPackMap.put(i, assetPack);
        }
    }


    /**
     * Publishes only for COMPLETED states; a pack name missing from the map publishes null.
     */
    private void updateGroup(AssetPackState assetPackState) {
        try {
            if (assetPackState != null && assetPackState.status() == AssetPackStatus.COMPLETED) {
                if (assetsPackGroupMap == null) return;
                groupLiveData.setValue(assetsPackGroupMap.get(assetPackState.name()));
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }


    /**
     * The product is computed in long before the cast and truncates, e.g. 37,000,000 of
     * 150,000,000 bytes gives 3,700,000,000 / 150,000,000 = 24.
     */
    private int percent(AssetPackState assetPackState) {
        if (assetPackState == null) return 0;
        long total = assetPackState.totalBytesToDownload();
        // Total size may still be unknown
        if (total <= 0) return 0;
        return (int) (100 * assetPackState.bytesDownloaded() / total);
    }


    /**
     * Returns null for a null state or a pack name outside the resource array; the Container
     * constructor clamps the progress and status values.
     */
    private Container getContainer(AssetPackState assetPackState) {
        if (assetPackState == null) return null;
        try {
            String name = assetPackState.name();
            Integer group = assetsPackGroupMap.get(name);
            if (group == null) return null;
            return new Container(group, percent(assetPackState), assetPackState.status());
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }


    /**
     * Обработчик события загрузки AssetPack
     */
    private void updateProgress(AssetPackState assetPackState) {
        // A null container is published on purpose to tell observers that no download is in
        // progress.
        Container container = getContainer(assetPackState);
        assetsLiveData.setValue(container);
    }


    /**
     * Each call builds a fresh listener. DOWNLOADING publishes progress, while TRANSFERRING only
     * logs, so observers keep the last downloading value until COMPLETED. COMPLETED clears the
     * progress and then publishes the group. FAILED clears the progress and posts at most one
     * error key.
     */
    public AssetPackStateUpdateListener assetPackStateUpdateListener(Activity activity) {

        waitForWifiConfirmationShown = false;

        AssetPackStateUpdateListener listener = (AssetPackState state) -> {
            switch (state.status()) {


                case AssetPackStatus.UNKNOWN:
                    Timber.tag("TIME").i("UNKNOWN %s", state.name());
                    break;

                case AssetPackStatus.PENDING:
                    Timber.tag("TIME").i("Pending");
                    break;

                case AssetPackStatus.DOWNLOADING:
                    Timber.tag("TIME").i("UPD: name: %s %d%%", state.name(), percent(state));
                    updateProgress(state);
                    break;

                case AssetPackStatus.TRANSFERRING:
                    Timber.tag("TIME").i("UPDT: name: %s %d%%", state.name(), percent(state));
                    // 100% downloaded and assets are being transferred.
                    break;

                case AssetPackStatus.COMPLETED:
                    Timber.tag("TIME").i("UPDC: name %s", state.name());
                    updateProgress(null);
                    updateGroup(state);
                    break;

                case AssetPackStatus.FAILED:
                    Timber.tag("TIME").e("FAILED: error: %d", state.errorCode());
                    updateProgress(null);
                    showError(state.errorCode());
                    // Request failed. Notify user.
                    break;

                case AssetPackStatus.CANCELED:
                    updateProgress(null);
                    Timber.tag("TIME").d("CANCELLED: %d", state.bytesDownloaded());
                    break;

                case AssetPackStatus.WAITING_FOR_WIFI:

                    updateProgress(null);

                    if (!waitForWifiConfirmationShown) {
                        // The dialog result is only logged; the download itself is left to Play,
                        // which reports later states through this same listener.
                        assetPackManager.showCellularDataConfirmation(activity)
                                .addOnSuccessListener((resultCode) -> {
                                    if (resultCode.intValue() == Activity.RESULT_OK) {
                                        // The user has accepted to use mobile data or is already on
                                        // WiFi.
                                        Timber.tag("TIME").d("LTE >150MB ACCEPTED");
                                    } else if (resultCode.intValue() == Activity.RESULT_CANCELED) {
                                        // The user has denied the use of mobile data.
                                        Timber.tag("TIME").d("LTE >150MB CANCELLED");
                                    }
                                });
                        waitForWifiConfirmationShown = true;
                    } else {
                        // The confirmation dialog was already shown once, so show an error message.
                        if (state.status() == AssetPackStatus.WAITING_FOR_WIFI)
                            showErrorMessage("WIFI_WAIT");
                    }
                    break;


                case AssetPackStatus.NOT_INSTALLED:
                    Timber.tag("TIME").i("NOT_INSTALLED %s", state.name());
                    break;

            }
        };
        return listener;
    }


    private void registerListener(Activity activity) {
        if (activity == null) return;
        try {
            // The field holds only the latest listener, so each registration should be paired with
            // unregisterListener before registering again.
            assetPackStateUpdateListener = assetPackStateUpdateListener(activity);
            assetPackManager.registerListener(assetPackStateUpdateListener);
        } catch (Exception e) {
            Timber.d(e);
        }
    }


    private void unregisterListener() {
        try {
            if (assetPackStateUpdateListener == null) return;
            assetPackManager.unregisterListener(assetPackStateUpdateListener);
        } catch (Exception e) {
            Timber.d(e);
        }
    }


    private void showErrorMessage(String key) {
        translateKeyLiveData.setValue(key);
    }


    /**
     * Test-and-set: the first call returns false and sets the flag, and every later call returns
     * true.
     */
    private boolean isErrorShowed() {
        if (isError) return true;
        isError = true;
        return false;
    }


    private void showError(int errorCode) {
        if (isErrorShowed()) return;
        // The numeric Play error code is turned into a string so the parser can map it to a
        // message key.
        showErrorMessage(parser.extractKey(String.valueOf(errorCode)));
    }


    private void showError(Exception e) {
        if (isErrorShowed()) return;
        if (e == null) return;
        showErrorMessage(parser.extractKey(e));
    }


    private void processFinishedPreference(List<AssetPackState> assetPackStates) {

        List<String> finished = new ArrayList<>();
        // Only COMPLETED packs are recorded; null states and any other status are left out of the
        // list sent to prefs.
        for (AssetPackState packState : assetPackStates) {
            if (packState == null) continue;
            if (packState.status() != AssetPackStatus.COMPLETED) continue;
            finished.add(packState.name());
        }

        PrefRepository.updatePlayAssetsFinished(finished, prefs);

        Timber.tag("TIME").d("PlayAssets: downloaded packs preference update %s", finished);
    }


    /**
     * Removes packs that are already COMPLETED from packNames, which changes the caller's list. If
     * nothing is left, the completed packs are written to prefs and no fetch is started.
     */
    private void requestAssetPackFetch(List<AssetPackState> assetPackStates, List<String> packNames) {
        if (packNames == null || packNames.isEmpty()) return;

        List<String> found = new ArrayList<>();
        // Null entries, which stand for names that getPackStates did not return, are skipped.
        for (AssetPackState state : assetPackStates) {
            if (state == null || state.status() != AssetPackStatus.COMPLETED) continue;

            String packName = state.name();
            if (packName == null) continue;
            found.add(packName);
        }

        Timber.tag("TIME2").d("PlayAssets: fetch request %s", packNames);
        Timber.tag("TIME2").d("PlayAssets: fetch found %s", found);
        // Example: packNames [a, b, c] with a COMPLETED leaves [b, c] to fetch. Packs found
        // COMPLETED here are written to prefs only when nothing is left to fetch.
        packNames.removeAll(found);

        if (packNames.isEmpty()) {
            processFinishedPreference(assetPackStates);
            return;
        }

        assetPackManager.fetch(packNames);
        Timber.tag("TIME2").i("Asset Pack Fetch: started %s", packNames);
    }


    /**
     * The list passed to the action is in the same order as packNames. It holds null where
     * getPackStates returned no state for a name. A failed task throws from getResult and goes to
     * showError.
     */
    private void requestAssetPackInfo(List<String> packNames, Action<AssetPackState> onStates) {
        if (packNames == null || packNames.isEmpty()) return;

        assetPackManager.getPackStates(packNames).addOnCompleteListener(task -> {
            try {
                // packStates is keyed by pack name. Any exception thrown inside onStates is also
                // caught below and reported through showError.
                Map<String, AssetPackState> assetPackStates = task
                        .getResult()
                        .packStates();

                List<AssetPackState> result = new ArrayList<>();
                for (String name : packNames) {
                    result.add(assetPackStates.get(name));
                }
                if (onStates != null) onStates.apply(result);
            } catch (Exception e) {
                Timber.d("%s", e.getMessage());
                showError(e);
            }
        });
    }


    @Nullable
    public String getAbsoluteAssetPath(String assetPack, String relativeAssetPath) {
        AssetPackLocation packLocation = assetPackManager.getPackLocation(assetPack);
        // If asset is not found, the location is null.
        if (packLocation == null) return null;

        // FilenameUtils.concat adds a separator and normalizes the result; if the second argument
        // is absolute, it is returned on its own.
        return FilenameUtils.concat(packLocation.assetsPath(), relativeAssetPath);
    }


    public List<String> requestPacks(Context context) {
        List<String> packs = new ArrayList<>();

        String[] assetsPacks = context.getResources().getStringArray(R.array.group_asset_packs);
        String[] paymentAccessIds = context.getResources().getStringArray(R.array.payment_access_ids);
        // An empty list here makes processPacks return early without asking Play.
        if (assetsPacks == null || paymentAccessIds == null || prefs == null) return packs;

        boolean isPaid = prefs.getPaymentAccessAll();
        // With full access, indices 1 through 11 are requested. Otherwise indices 1 through 15 are
        // requested wherever the access flag for the payment id at the same index is true. The
        // arrays need at least 12 or 16 entries respectively.
        if (isPaid) {
            for (int i = 1; i < 12; i++) {
                packs.add(assetsPacks[i]);
            }
        } else {
            for (int i = 1; i < 16; i++) {
                boolean isFree = prefs.getPaymentAccess(paymentAccessIds[i]);
                if (isFree) packs.add(assetsPacks[i]);
            }
        }
        return packs;
    }


    public void processPacks(Context context) {
        List<String> requestPacks = requestPacks(context);
        // Packs that prefs already records as finished are removed, so Play is queried only for
        // the rest.
        List<String> finishedPacks = PrefRepository.getPlayAssetsFinished(requestPacks, prefs);
        if (requestPacks == null) return;

        requestPacks.removeAll(finishedPacks);
        if (requestPacks.isEmpty()) {
            Timber.tag("TIME").d("PlayAssets: exit without processing");
            return;
        }

        Timber.tag("TIME").d("PlayAssets: request %s", requestPacks);
        // The same list is handed to requestAssetPackFetch, which removes packs found COMPLETED.
        // The response log therefore shows only the packs left to fetch, e.g. [b, c] after
        // requesting [a, b, c].
        requestAssetPackInfo(requestPacks, assetPackStates -> {
            requestAssetPackFetch(assetPackStates, requestPacks);
            Timber.tag("TIME").d("PlayAssets: response %s", requestPacks);
        });
    }


    /**
     * Callback that receives the whole result list at once, not one item per call.
     */
    public interface Action<T> {
        void apply(List<T> t);
    }


    public static class Factory implements ViewModelProvider.Factory {

        private final Application application;
        private final AssetPackManager assetPackManager;
        private final PrefRepository prefs;


        public Factory(Application application, AssetPackManager assetPackManager, PrefRepository prefs) {
            this.application = application;
            this.assetPackManager = assetPackManager;
            this.prefs = prefs;
        }


        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom also matches supertypes, so asking for ViewModel or
            // AndroidViewModel also yields a PlayAssetsViewModel; any other class throws.
            if (modelClass.isAssignableFrom(PlayAssetsViewModel.class))
                return (T) new PlayAssetsViewModel(application, assetPackManager, prefs);
            throw new IllegalArgumentException();
        }
    }


    /**
     * Immutable snapshot of one pack's progress and status, as published on assetsLiveData.
     */
    public static class Container {
        private final String name;
        private final int group;
        private final int progress;
        private final int status;


        public Container(String name, int group, int progress, int status) {
            // Out-of-range values are reset to 0 rather than clamped to the nearest bound, e.g.
            // progress 150 becomes 0, not 100; the same applies to status outside 0..10.
            progress = (progress > 100 || progress < 0) ? 0 : progress;
            status = (status > 10 || status < 0) ? 0 : status;
            this.name = name == null ? "" : name;
            this.group = group;
            this.progress = progress;
            this.status = status;
        }


        /**
         * Group-based form, used by getContainer; the name is left empty.
         */
        public Container(int group, int progress, int status) {
            this("", group, progress, status);
        }


        /**
         * Name-based form; the group is set to -1.
         */
        public Container(String name, int progress, int status) {
            this(name, -1, progress, status);
        }


        public String getName() {
            return name;
        }


        public int getGroup() {
            return group;
        }


        public int getProgress() {
            return progress;
        }


        public int getStatus() {
            return status;
        }
    }
}
