package com.drararo.streamline3admin.network;

import f.a.t;

/**
 * Used directly by WebDeniedDataSource, which creates its own instance.
 */
public class DefaultSchedulerProvider implements SchedulerProvider {

    @Override
    public t mainThread() {
        return f.a.x.b.a.a();
    }

    @Override
    public t ioScheduler() {
        return f.a.f0.a.b();
    }
}
