/*
 * Supplies the guide screen's title, link and refresh indicator. updateApps reads the translation
 * keyed "APPS" and builds the link from the stored guide pattern and the language, publishing both
 * through LiveData. The counter swipes keeps the indicator up until two completions arrive.
 * setSwipe sets it to 2, and each resetSwipe(false), whether from updateApps or from a finished
 * page, lowers it; at zero the indicator is hidden after a delay. Link clicks go to
 * Utils.navigate, with a fallback that publishes the link as a message.
 */
package ru.calbelia.birdsounds_europe.views.guide;

import android.view.View;
import android.webkit.WebResourceRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class GuideViewModel extends BaseViewModel {

    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> linkLiveData;
    private final CardHolder holder;

    private int swipes;

    @SuppressWarnings("unused")
    public GuideViewModel(CacheRepository repository, DisposableManager manager,
                          SchedulersProvider provider, PrefRepository prefs,
                          CardHolder cardHolder) {
        super(repository, manager, provider, prefs);
        holder = cardHolder;

        titleLiveData = new MutableLiveData<>();
        linkLiveData = new MutableLiveData<>();
    }

    public LiveData<String> getLinkLiveData() {
        return linkLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View view) {
        setBackground(view, R.string.guide_color_background_key, R.string.guide_color_background_default);
    }

    public void onClose(View view) {
        Utils.navigateBack(view, R.id.fragment_info);
    }

    // Hides the refresh indicator with a short delay once all pending loads are done
    private void resetSwipe(boolean isHard) {
        // For example, getApps(true) sets swipes to 2, updateApps lowers it to 1, and the first
        // finished page lowers it to 0, which schedules the hide. A hard reset goes straight to 0.
        if (isHard) {
            swipes = 0;
        } else {
            if (swipes > 0) swipes--;
        }

        if (swipes <= 0) {
            // The sleep runs on the io scheduler so the UI thread is not blocked. The result is
            // observed on the UI scheduler because LiveData.setValue must run on the main thread.
            Disposable disposable = Completable.fromAction(() -> {
                        try {
                            Thread.sleep(Common.GUIDE_SWIPE_OFF_DELAY);
                        } catch (Exception e) {
                            Timber.d(e);
                        }
                    })
                    .subscribeOn(provider.io())
                    .observeOn(provider.ui())
                    .subscribe(() -> swipeLiveData.setValue(false), (e) -> {
                        Timber.d(e);
                    });
            manager.subscribe(disposable);
        }
    }

    private void setSwipe() {
        swipes = 2;
        swipeLiveData.setValue(true);
    }

    public void webViewLoadFinished() {
        resetSwipe(false);
    }

    private String getLink() {
        // With no prefs the link is empty, and the fragment's observer skips empty links.
        if (prefs == null) return "";
        // getGuideLink is a format pattern filled with the current language in lower case, so a
        // language of "DE" becomes "de".
        return String.format(
                prefs.getGuideLink(),
                prefs.getCurrentLanguage().toLowerCase());
    }

    private void updateApps() {
        try {
            if (holder == null && holder.getTranslateMap() == null) return;
            String val = CardHolder.getTranslate(holder, prefs, "APPS");
            titleLiveData.setValue(val);
            linkLiveData.setValue(getLink());
        } catch (Exception e) {
            Timber.d(e);
        }
        // Runs even when the lookup throws, so a failed update still counts as one completion.
        resetSwipe(false);
    }

    public void getApps(boolean refresh) {
        if (refresh) setSwipe();
        updateApps();
    }

    public boolean navigate(View view, WebResourceRequest request) {
        // A request without a URL is left to the WebView; any other request is handled here and
        // reported as consumed.
        if (request == null || request.getUrl() == null) return false;
        navigate(view, request.getUrl().toString());
        return true;
    }

    public void navigate(View view, String link) {
        Utils.navigate(view, link, () -> messageLiveData.setValue(link));
    }

    public interface Action {
        void apply(boolean refresh);
    }

    public static class Factory extends BaseViewModel.Factory {
        private CardHolder holder;
        @SuppressWarnings("unused")
        public Factory(CacheRepository repository,
                       DisposableManager manager,
                       SchedulersProvider provider,
                       PrefRepository prefs,
                       CardHolder cardHolder) {
            super(repository, manager, provider, prefs);
            holder = cardHolder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts GuideViewModel or any of its supertypes; any other class throws.
            if (!modelClass.isAssignableFrom(GuideViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new GuideViewModel(repository, manager, provider, prefs, holder);
        }
    }
}
