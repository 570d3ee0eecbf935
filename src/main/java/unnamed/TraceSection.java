/*
 * Closeable wrapper that opens an Android trace section on construction and ends it on close,
 * meant for try-with-resources. Sections end on the thread that began them, so open and close on
 * the same thread in nested order.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Trace;

import java.io.Closeable;

public final class TraceSection implements Closeable {
  public static final ReportingProxy tracingFlag;
  public final boolean enabled;

  static {
    // Makes sure the shared tracing state exists.
    synchronized (TracingState.class) {
      if (TracingState.instance == null) {
        TracingState.instance = new TracingState();
      }
    }
    // tracingFlag wraps Boolean.TRUE, so every section built here is enabled.
    tracingFlag = new ReportingProxy(Boolean.TRUE);
  }

  @TargetApi(18)
  public TraceSection(String name) {
    this.enabled = (Boolean) tracingFlag.delegate;

    if (enabled) {
      // Android trace section names are limited to 127 characters, so a 200-character name keeps
      // only its first 127.
      if (name.length() > 127) {
        name = name.substring(0, 127);
      }

      Trace.beginSection(name);
    }
  }

  @TargetApi(18)
  @Override
  public void close() {
    // close ends a section only if the constructor began one.
    if (enabled) {
      Trace.endSection();
    }
  }
}
