/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, at class load.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Internal reflection utils for executors. */
public final class ExecutorReflection {
  public static final Method removeOnCancelMethod =
      initRemoveOnCancelMethod();

  private static Method initRemoveOnCancelMethod() {
    try {
      return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
    } catch (Throwable ignored) {
      return null;
    }
  }
}
