/*
 * Process-wide stopwatch: init stores the current wall-clock time in milliseconds, and measure
 * logs through Timber how many milliseconds have passed since then, under the given tag or TIME.
 */
package ru.calbelia.birdsounds_europe;

import timber.log.Timber;

public class TestTimer {

    private long time;

    public static TestTimer getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Holder class, so the single instance is created only when getInstance first touches it.
     */
    private static final class LazyHolder {
        private static final TestTimer INSTANCE = new TestTimer();
    }

    public void init() {
        time = System.currentTimeMillis();
    }

    /**
     * If init was never called, time is 0 and the logged value is the full epoch milliseconds.
     */
    public void measure(String tag) {
        Timber.tag(tag).d("TestTimer: %d", (System.currentTimeMillis() - time));
    }

    public void measure() {
        measure("TIME");
    }

}
