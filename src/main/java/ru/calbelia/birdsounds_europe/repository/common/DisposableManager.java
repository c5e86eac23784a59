/*
 * Contract for collecting RxJava subscriptions and releasing them together.
 */
package ru.calbelia.birdsounds_europe.repository.common;

import io.reactivex.disposables.Disposable;

public interface DisposableManager {
    void subscribe(Disposable disposable);

    void onDestroy();

    void dispose();
}
