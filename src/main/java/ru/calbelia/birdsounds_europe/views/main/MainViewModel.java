/*
 * Supplies MainActivity with its background and with message translation. translate first checks
 * that a key, a callback and the CardHolder's translation table are all present. updateTranslate
 * then looks up the text for the key using the preferences repository and passes it to the
 * callback. The nested Factory builds the model with the CardHolder and CloudRepository it was
 * given, plus the fields inherited from BaseViewModel.Factory.
 */
package ru.calbelia.birdsounds_europe.views.main;

import android.view.View;

import androidx.lifecycle.ViewModel;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.CloudRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class MainViewModel extends BaseViewModel {

    private final CardHolder holder;
    private final CloudRepository cloud;

    public MainViewModel(CacheRepository cache
            , DisposableManager disposable
            , SchedulersProvider schedulers
            , PrefRepository pref
            , CardHolder holder
            , CloudRepository cloud)
    {
        super(cache, disposable, schedulers, pref);
        this.holder = holder;
        this.cloud = cloud;
    }

    public static class Factory extends BaseViewModel.Factory {

        private final CardHolder holder;
        private final CloudRepository cloud;

        public Factory(CacheRepository cache
                , DisposableManager disposable
                , SchedulersProvider schedulers
                , PrefRepository prefs
                , CardHolder holder
                , CloudRepository cloud)
        {
            super(cache, disposable, schedulers, prefs);
            this.holder = holder;
            this.cloud = cloud;
        }

        @Override
        @SuppressWarnings("all") // unchecked cast of the created model to T
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Only MainViewModel or one of its supertypes is accepted; any other class throws
            // IllegalArgumentException.
            if (!modelClass.isAssignableFrom(MainViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new MainViewModel(repository, manager, provider, prefs, holder, cloud);
        }
    }

    public void setBackground(View view) {
        // Unlike the language screen, this goes through setBackgroundExt with the image background
        // key and its default.
        setBackgroundExt(view, R.string.common_image_background_key, R.string.common_image_background_default);
    }

    private void updateTranslate(String key, Utils.ActionStr action) {
        try {
            // If the lookup throws, the exception is logged and the callback is never called, so
            // nothing is shown for that key.
            String msg = CardHolder.getTranslate(holder, prefs, key);
            action.apply(msg);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void translate(String key, Utils.ActionStr action) {
        // Returns quietly while the translation table is null, so messages that arrive before it
        // is available are dropped rather than shown untranslated.
        if(key == null || action == null || CardHolder.getTranslates(holder) == null)
            return;

        updateTranslate(key, action);
    }
}
