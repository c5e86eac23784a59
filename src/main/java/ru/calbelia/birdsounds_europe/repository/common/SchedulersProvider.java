/*
 * Supplies RxJava schedulers for background I/O, computation and main-thread work.
 */
package ru.calbelia.birdsounds_europe.repository.common;

import io.reactivex.Scheduler;

public interface SchedulersProvider {
    Scheduler io();

    Scheduler computation();

    Scheduler ui();
}
