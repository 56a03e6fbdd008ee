package com.drararo.streamline3admin.network;

import f.a.t;

/**
 * The data sources pass ioScheduler to subscribeOn and mainThread to observeOn.
 */
public interface SchedulerProvider {

    t mainThread();

    t ioScheduler();
}
