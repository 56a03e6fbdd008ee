package app.network;

import f.a.t;

/**
 * Interface for schedulers.
 */
public interface SchedulerProvider {

  /**
   * Returns scheduler for the UI.
   *
   * @return Scheduler for running on the UI.
   */
  t getMainScheduler();

  /**
   * Returns scheduler for the background.
   *
   * @return Scheduler for running in the background.
   */
  t getIoScheduler();
}
