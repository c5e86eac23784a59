/*
 * Backs the settings screen: loads setting groups and the translated title into LiveData that the
 * fragment observes, and turns taps on a Setting into preference changes. Groups are fetched from
 * the repository only when the CardHolder does not already hold a valid list, and only groups
 * marked edited are posted. A list setting opens a single-choice dialog whose pick is written
 * through PrefRepository, after which null is posted so the screen redraws; a switch setting is
 * handed to its own setChecked with the preferences. A second flow maps settings fetched from the
 * repository onto string resource keys, writes them to preferences and marks the migration done.
 */
package ru.calbelia.birdsounds_europe.views.settings;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.repository.model.SettingEntry;
import ru.calbelia.birdsounds_europe.repository.model.SettingGroup;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.common.LangManagerImpl;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class SettingsViewModel extends BaseViewModel {

    private final MutableLiveData<List<SettingGroup>> settingGroupsLiveData;
    private final MutableLiveData<String> titleLiveData;
    private final CardHolder holder;
    private final LangManager langManager;

    public SettingsViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder, LangManager langManager) {
        super(repository, manager, provider, prefs);
        this.holder = holder;
        this.langManager = langManager;
        titleLiveData = new MutableLiveData<>();
        settingGroupsLiveData = new MutableLiveData<>();
    }

    public static class Factory extends BaseViewModel.Factory {

        private final CardHolder holder;
        private final LangManager langManager;

        public Factory(CacheRepository repository,
                       DisposableManager manager,
                       SchedulersProvider provider,
                       PrefRepository prefs,
                       CardHolder holder,
                       LangManager langManager) {
            super(repository, manager, provider, prefs);
            this.holder = holder;
            this.langManager = langManager;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only SettingsViewModel or one of its supertypes can be requested; any other class
            // throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
                //noinspection unchecked
                return (T) new SettingsViewModel(repository, manager, provider, prefs, holder, langManager);
            }
            throw new IllegalArgumentException();
        }
    }

    public LiveData<List<SettingGroup>> getSettingGroupsLiveData() {
        return settingGroupsLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public void setBackground(View view) {
        setBackground(view, R.string.settings_color_background_key, R.string.settings_color_background_default);
    }

    public PrefRepository getPrefRepository() {
        return prefs;
    }

    public String getCurrentLang(Context context) {
        return LangManager.getCurrentLanguage(context, langManager);
    }

    //region processs
    // ---------------------------------------------------------------------------------------------

    private void processSwitchEntry(Setting setting, Utils.Action next) {
        setting.setChecked(prefs);
        Utils.Action.apply(next);
    }

    @SuppressWarnings("Convert2Lambda")
    private AlertDialog getListDialog(Context context, Setting setting, String language, Utils.Action next) {

        // Returns null, so no dialog is shown, when there is nothing to choose or the current
        // choice cannot be found.
        if (setting == null) return null;

        List<SettingEntry> entries = setting.getEntries();
        if (entries == null || entries.isEmpty() || prefs == null) return null;

        SettingEntry selected = setting.getSelected(prefs);
        if (selected == null) return null;

        String title = setting.getName(language);
        String[] array = new String[entries.size()];
        int selectedPosition = -1;

        // Example: with entries A, B, C and a stored selection whose key equals B's,
        // selectedPosition ends as 1 and the dialog opens with B checked; if no entry's key
        // matches, it stays -1 and no dialog is made.
        for (int i = 0; i < entries.size(); i++) {

            SettingEntry entry = entries.get(i);

            if (entry == null) continue;

            String name = entry.getName(language);
            // A missing name shows as an empty row label.
            array[i] = name == null ? "" : name;

            if (selected.getKey() == entry.getKey()) {
                selectedPosition = i;
            }
        }

        if (selectedPosition == -1) {
            return null;
        }

        // The cancel label is looked up in the holder's translations by the CANCEL key.
        String system_cancel = CardHolder.getTranslate(holder, prefs, "CANCEL");

        AlertDialog.Builder adb = new AlertDialog.Builder(context, R.style.Settings_AlertDialog);
        // num is the tapped index in entries, stored through setting.setSelected before next runs;
        // an exception from either step is logged, and the dialog is dismissed in both cases.
        adb.setTitle(title).setSingleChoiceItems(array, selectedPosition, (dialog, num) -> {
            try {
                setting.setSelected(num, prefs);
                Utils.Action.apply(next);
            } catch (Exception e) {
                Timber.d(e);
            }
            dialog.dismiss();
        }).setNegativeButton(system_cancel, (dialog, which) -> dialog.cancel());
        return adb.create();
    }

    private void processListDialog(Context context, Setting setting, String language, Utils.Action next) {
        AlertDialog dialog = getListDialog(context, setting, language, next);
        if (dialog == null) return;
        dialog.show();
    }

    // ---------------------------------------------------------------------------------------------
    //endregion

    //region events
    // ---------------------------------------------------------------------------------------------

    @SuppressWarnings("Convert2Lambda")
    public void onClick(Fragment fragment, Setting setting) {

        if (fragment == null || setting == null) return;

        try {
            Context context = fragment.getContext();
            if (context == null) return;
            // Posting null makes the fragment's observer redraw the adapter's current items rather
            // than replace them, so the changed selection is shown.
            Utils.Action next = () -> settingGroupsLiveData.setValue(null);
            String language = LangManager.getCurrentLanguage(context, langManager);
            // Setting types other than list and switch are ignored.
            if ("list".equals(setting.getType())) {
                processListDialog(context, setting, language, next);
            } else if ("switch".equals(setting.getType())) {
                processSwitchEntry(setting, null);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void onClick(View view) {
        if (view == null || view.getTag() == null) return;
        // The tag is compared as the literal string R.id.image_close, not as a resource id; any
        // other tag does nothing.
        switch ((String) view.getTag()) {
            case "R.id.image_close":
                Utils.navigateBack(view);
                break;
        }
    }

    public void onLeave(Fragment fragment) {

        if (fragment == null) return;

        try {
            // Exceptions from saving are logged through Timber and not rethrown.
            updatePreferences(fragment.getContext());
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    //endregion

    //region update settings
    // ---------------------------------------------------------------------------------------------

    @SuppressWarnings("WeakerAccess")
    public boolean isMigrated(Context context) {
        if (prefs == null) return false;
        String migrated = prefs.getString(context,
                R.string.global_first_time_key,
                R.string.global_first_time_default);
        // Migration counts as done only when the stored string equals the string form of 2, the
        // same value setMigrated writes.
        return String.valueOf(2).equals(migrated);
    }

    @SuppressWarnings("WeakerAccess")
    public void setMigrated(Context context) {
        if (prefs == null) return;
        prefs.setString(context, R.string.global_first_time_key, String.valueOf(2));
    }

    private boolean isValid(Setting setting) {
        return setting != null
                && !TextUtils.isEmpty(setting.getKey());
    }

    /**
     * Returns false without writing anything when the context, preferences, settings list,
     * resources or package name is missing; otherwise writes each valid setting and returns true
     * even if some were skipped.
     */
    private boolean updateSettings(Context context, List<Setting> settings) {

        if (context == null
                || prefs == null
                || settings == null
                || settings.isEmpty()) return false;

        Resources resources = context.getResources();
        if (resources == null) return false;

        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) return false;

        for (Setting setting : settings) {

            if (!isValid(setting)) continue;

            String key = setting.getKey();
            // Each setting key must name a string resource of this package; getIdentifier returns
            // 0 when none exists, so that setting is reported through messageLiveData and skipped
            // while the rest are still written.
            int res = resources.getIdentifier(key, "string", packageName);

            if (res == 0) {
                String message = "Setting lost: " + setting.getKey();
                messageLiveData.setValue(message);
                Timber.d("Setting lost: %s", setting.getKey());
                continue;
            }

            String value = setting.getValue();
            prefs.setString(context, res, value);
        }

        updatePreferences(context);
        int language = LangManagerImpl.getLanguage(context, langManager);

        // When getLanguage gives -1, the default system language is stored as the current one
        // before the migration mark is written.
        if (language == -1) {
            PrefRepository.setCurrentLanguage(context, prefs, LangManagerImpl.defaultSystemLanguage());
        }

        setMigrated(context);
        return true;
    }

    /**
     * Runs onSuccess when the update returned true and onFailure when it returned false; onFailure
     * also runs if anything in the try, including onSuccess, throws.
     */
    private void updateSettings(Context context, List<Setting> settings, Utils.Action onSuccess, Utils.Action onFailure) {

        try {
            if (updateSettings(context, settings)) {
                Utils.Action.apply(onSuccess);
            } else {
                Utils.Action.apply(onFailure);
            }
        } catch (Exception e) {
            Timber.d(e);
            Utils.Action.apply(onFailure);
        }
    }

    public void getSettings(Context context, Utils.Action onSuccess, Utils.Action onFailure) {
        // The query runs on provider.io() and its result is handled on provider.ui(), where the
        // LiveData setValue calls in updateSettings run; the disposable is handed to the manager.
        Disposable disposable = repository.getSettings()
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(settings -> updateSettings(context, settings, onSuccess, onFailure), e -> {
                    Timber.d(e);
                    Utils.Action.apply(onFailure);
                });
        manager.subscribe(disposable);
    }

    public void manageSettings(Context context) {

        try {
            // Only groups whose isEdited is true are posted; if the holder has no list, nothing is
            // posted.
            List<SettingGroup> editedGroups = new ArrayList<>();
            LangManager.getCurrentLanguage(context, langManager);
            List<SettingGroup> settingGroupList = CardHolder.getSettingGroupList(holder);
            if (settingGroupList == null) return;
            for (SettingGroup group : settingGroupList) {
                if (!group.isEdited()) continue;
                editedGroups.add(group);
            }
            settingGroupsLiveData.setValue(editedGroups);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getSettings(Context context) {

        if (context == null) return;

        // A valid list already in the CardHolder is reused; otherwise the groups are fetched,
        // stored in the holder for later calls and then filtered the same way, with fetch errors
        // only logged.
        if (CardHolder.isValidSettingGroupList(holder)) {
            manageSettings(context);
            return;
        }

        Disposable disposable = repository.getSettingGroups()
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(settingGroups -> {
                    CardHolder.setSettingGroupList(holder, settingGroups);
                    manageSettings(context);
                }, Timber::d);
        manager.subscribe(disposable);
    }

    // ---------------------------------------------------------------------------------------------
    //endregion

    //region get info
    // ---------------------------------------------------------------------------------------------

    public void getInfo() {
        try {
            // Without valid translations or preferences the title stays unset.
            if (!CardHolder.isValidTranslates(holder) || prefs == null) return;
            Map<String, Map<String, String>> translates = holder.getTranslateMap();
            // The title text is the translation under the SETTINGS key.
            String title = CardHolder.getTranslate(translates, prefs, "SETTINGS");
            titleLiveData.setValue(title);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    //endregion
}
