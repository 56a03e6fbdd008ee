/*
 * Supplies the RxJava schedulers for real runs: Android's main thread to deliver results and the
 * shared io pool for blocking network work.
 */
package com.drararo.streamline3admin.network;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DefaultSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }
}
