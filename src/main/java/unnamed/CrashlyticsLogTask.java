/*
 * Callable holding a core, a time stamp and a message. call wraps them in a common.d object,
 * passes it to core.o.b.a and returns that call's result.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.concurrent.Callable;

public final class CrashlyticsLogTask implements Callable {
  public final CrashlyticsCore core;
  /**
   * Already offset by the caller; BreadcrumbLogger subtracts crashlyticsCore.d from the clock.
   */
  public final long timestamp;
  public final String message;

  public CrashlyticsLogTask(
      CrashlyticsCore core,
      long timestamp,
      String message) {
    this.core = core;
    this.timestamp = timestamp;
    this.message = message;
  }

  @Override
  public final Object call() {
    return core.o.b.a(new com.google.firebase.crashlytics.internal.common.d(core, timestamp, message));
  }
}
