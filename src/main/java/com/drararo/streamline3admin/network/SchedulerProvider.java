package com.drararo.streamline3admin.network;

import io.reactivex.Scheduler;

/**
 * The data sources pass ioScheduler to subscribeOn and mainThread to observeOn.
 */
public interface SchedulerProvider {

    Scheduler mainThread();

    Scheduler ioScheduler();

    // Other names the callers use for the same two schedulers.
    default Scheduler io() { return ioScheduler(); }

    default Scheduler ui() { return mainThread(); }

    default Scheduler main() { return mainThread(); }

    default Scheduler mainScheduler() { return mainThread(); }
}
