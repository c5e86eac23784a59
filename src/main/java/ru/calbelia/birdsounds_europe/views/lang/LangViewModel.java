/*
 * Holds one Boolean LiveData per language code and keeps at most one of them true, which marks the
 * selected language. getButtons reads the stored language index through LangManagerImpl, and
 * onClick hands the tapped view to the LangManager with updateButtons as the callback. Both paths
 * end in updateButtons, which rewrites every entry. The nested Factory builds the model from the
 * repositories and LangManager it was constructed with.
 */
package ru.calbelia.birdsounds_europe.views.lang;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.common.LangManagerImpl;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class LangViewModel extends BaseViewModel {

    private final LangManager langManager;
    /**
     * Filled in the constructor with exactly Common.LANG_CODES.length entries, each starting with
     * no value, and not resized afterwards.
     */
    private final List<MutableLiveData<Boolean>> liveDataList;

    public LangViewModel(CacheRepository cache
            , DisposableManager disposable
            , SchedulersProvider schedulers
            , PrefRepository pref
            , LangManager langManager)
    {
        super(cache, disposable, schedulers, pref);
        this.langManager = langManager;
        liveDataList = new ArrayList<>();
        for(int i = 0; i < Common.LANG_CODES.length; i++) {
            liveDataList.add(new MutableLiveData<>());
        }
    }

    public LiveData<Boolean> getLiveData(int index) {
        // An index at or past the list size gives null instead of a LiveData.
        return liveDataList != null && !liveDataList.isEmpty() && index < liveDataList.size()
                ? liveDataList.get(index) : null;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public static class Factory extends BaseViewModel.Factory {

        private final LangManager langManager;

        public Factory(CacheRepository cache
            , DisposableManager disposable
            , SchedulersProvider schedulers
            , PrefRepository prefs
            , LangManager langManager)
        {
            super(cache, disposable, schedulers, prefs);
            this.langManager = langManager;
        }

        @Override
        @SuppressWarnings("all") // unchecked cast of the created model to T
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Only LangViewModel or one of its supertypes is accepted; any other requested class
            // gets an IllegalArgumentException.
            if (!modelClass.isAssignableFrom(LangViewModel.class)) {
                throw new IllegalArgumentException();
            }
            // The fields inherited from BaseViewModel.Factory are passed by position into the
            // constructor, together with this factory's LangManager.
            return (T) new LangViewModel(repository, manager, provider, prefs, langManager);
        }
    }

    public void setBackground(View view) {
        // Uses this screen's own colour preference key and its default resource.
        setBackground(view, R.string.lang_color_background_key, R.string.lang_color_background_default);
    }

    public void onClose(View view) {
        Utils.navigateBack(view, R.id.fragment_info);
    }

    /**
     * Example with index 2: entry 2 gets true and every other entry gets false. An index outside
     * the list, such as -1, leaves all entries false. setValue must run on the main thread; if it
     * throws, the exception is logged and the loop stops.
     */
    private void updateButtons(int index) {
        try {
            for (int i = 0; i < liveDataList.size(); i++) {
                boolean value = i == index;
                liveDataList.get(i).setValue(value);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public interface Action {
        void apply(boolean value);
    }

    /**
     * A null view or a view without a tag is ignored before the LangManager sees it, so only
     * tagged buttons can change the language.
     */
    public void onClick(View view) {
        if(view == null)
            return;

        Object obj = view.getTag();
        if(obj == null)
            return;

        if(langManager != null) {
            langManager.setLanguage(view, this::updateButtons);
        }
    }

    public void getButtons(Context context) {
        // The stored index goes straight into updateButtons, so the highlight shown on entry
        // matches the saved choice.
        int index = LangManagerImpl.getLanguage(context, langManager);
        updateButtons(index);
    }
}
