/*
 * Collects subscriptions in one CompositeDisposable so they can all be cancelled with one call;
 * null disposables are ignored.
 */
package ru.calbelia.birdsounds_europe.repository.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManagerImpl implements DisposableManager {

    private CompositeDisposable compositeDisposable;

    public DisposableManagerImpl() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void subscribe(Disposable disposable) {
        if (compositeDisposable != null && disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // The composite isn't replaced, and a disposed CompositeDisposable disposes anything
            // added later, so subscriptions after onDestroy end immediately.
            compositeDisposable.dispose();
        }
    }

    @Override
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        // A fresh composite lets the manager keep accepting subscriptions.
        compositeDisposable = new CompositeDisposable();
    }
}
