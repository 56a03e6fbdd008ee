/*
 * Implements SchedulerProvider; each getter returns the result of a fixed static call.
 */
package app.network;

import f.a.t;

/**
 * Provides default Schedulers.
 */
public class DefaultSchedulerProvider implements SchedulerProvider {

  @Override
  public t getMainScheduler() {
    return f.a.x.b.a.a();
  }

  @Override
  public t getIoScheduler() {
    return f.a.f0.a.b();
  }

}
