/*
 * Common base for the app's screen ViewModels. It holds the shared repository, scheduler provider,
 * preference repository and the DisposableManager that owns RxJava subscriptions, which onCleared
 * releases. It acts as a BTextLoader by loading text through the repository, and it exposes
 * message and swipe LiveData. Subclasses are built by a Factory subclass that receives the same
 * four dependencies.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.Disposable;

import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;

import timber.log.Timber;

public abstract class BaseViewModel extends ViewModel implements BTextLoader {

    protected DisposableManager manager;
    protected SchedulersProvider provider;
    protected CacheRepository repository;
    protected PrefRepository prefs;
    /**
     * Stored by setMessageObserver so that clearObservers can detach it from messageLiveData.
     */
    protected Observer<String> messageObserver;
    protected MutableLiveData<String> messageLiveData;
    protected MutableLiveData<Boolean> swipeLiveData;

    public BaseViewModel(
            CacheRepository repository,
            DisposableManager manager,
            SchedulersProvider provider,
            PrefRepository prefs
    ) {
        this.repository = repository;
        this.manager = manager;
        this.provider = provider;
        this.prefs = prefs;
        this.messageLiveData = new MutableLiveData<>();
        // The swipe state starts as false instead of null.
        this.swipeLiveData = new MutableLiveData<>(false);
    }

    @Override
    protected void onCleared() {
        // Lets the manager end the subscriptions registered through it when the ViewModel is
        // destroyed.
        manager.onDestroy();
        super.onCleared();
    }

    @Override
    public void onLoad(String text, Callback listener) {
        getText(text, listener);
    }

    /**
     * Empty or null text calls back with null at once, without touching the repository. Otherwise
     * the text loads on the io scheduler and is delivered on the UI scheduler. Errors are logged
     * and the callback receives null. The subscription is registered so onCleared
     * disposes it.
     */
    public void getText(String text, Callback listener) {
        if (TextUtils.isEmpty(text)) {
            listener.onLoaded(null);
            return;
        }
        Disposable disposable = repository.loadText(text)
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(listener::onLoaded,
                        throwable -> {
                            Timber.d(throwable);
                            listener.onLoaded(null);
                        });
        manager.subscribe(disposable);
    }

    public LiveData<Boolean> getSwipeLiveData() {
        return swipeLiveData;
    }

    public LiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    /**
     * Observers that are active receive the message, then the value is reset to null, so an
     * observer attached later does not receive the old message again; setValue requires the main
     * thread.
     */
    public void setMessageLiveData(String message) {
        this.messageLiveData.setValue(message);
        this.messageLiveData.setValue(null);
    }

    /**
     * Detaches the stored observer and resets the pending message.
     */
    public void clearObservers() {
        messageLiveData.removeObserver(messageObserver);
        messageLiveData.setValue(null);
    }

    /**
     * Returns the same observer so the call can be nested inside an observe call.
     */
    public Observer<String> setMessageObserver(Observer<String> observer) {
        messageObserver = observer;
        return observer;
    }

    /**
     * Skips setup when either the context or the preference repository is null.
     */
    protected void updatePreferences(Context context) {
        if (null == context) {
            return;
        }
        if (null == prefs) {
            return;
        }
        prefs.setup(context);
    }

    /**
     * Both background helpers pass the shared preference repository to Utils with the key and
     * fallback resource ids.
     */
    protected void setBackground(View view, int keyId, int defaultId) {
        Utils.setBackground(view, prefs, keyId, defaultId);
    }

    protected void setBackgroundExt(View view, int keyId, int defaultId) {
        Utils.setBackgroundExt(view, prefs, keyId, defaultId);
    }

    /**
     * Holds the shared dependencies so each concrete factory can pass them to the ViewModel it
     * creates.
     */
    public abstract static class Factory implements ViewModelProvider.Factory {

        protected DisposableManager manager;
        protected SchedulersProvider provider;
        protected CacheRepository repository;
        protected PrefRepository prefs;

        public Factory(
                CacheRepository repository,
                DisposableManager manager,
                SchedulersProvider provider,
                PrefRepository prefs
        ) {
            this.repository = repository;
            this.manager = manager;
            this.provider = provider;
            this.prefs = prefs;
        }

        @Override
        public abstract <T extends ViewModel> T create(Class<T> modelClass);
    }

    /**
     * Currently only reloads preferences from the context.
     */
    public void initialize(Context context) {
        updatePreferences(context);
    }
}
