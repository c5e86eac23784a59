/*
 * Maps each provider method to RxJava's shared io and computation schedulers and the Android
 * main-thread scheduler, behind a lazily created shared instance.
 */
package ru.calbelia.birdsounds_europe.repository.common;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulersProviderImpl implements SchedulersProvider {

    public static SchedulersProvider getInstance() {
        return LazyHolder.INSTANCE;
    }

    @Override
    public synchronized Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public synchronized Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public synchronized Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * The holder class initializes on the first getInstance call, and JVM class initialization
     * makes that creation thread-safe without locking.
     */
    private static final class LazyHolder {
        private static final SchedulersProvider INSTANCE = new SchedulersProviderImpl();
    }
}
