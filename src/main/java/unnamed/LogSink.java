/*
 * A logging contract with a plain variant and a throwable variant. The nested console
 * implementation prints "[level] message" to standard output and, for throwables, follows it with
 * the stack trace on the same stream.
 */
package unnamed;

import java.util.logging.Level;

public interface LogSink {

  void log(Level level, String message);

  void logThrowable(Level level, String message, Throwable throwable);

  /** A simple implementation that logs to the console. */
  final class ConsoleLogSink implements LogSink {
    @Override
    public void log(Level level, String message) {
      System.out.println("[" + level + "] " + message);
    }

    @Override
    public void logThrowable(Level level, String message, Throwable throwable) {
      System.out.println("[" + level + "] " + message);
      throwable.printStackTrace(System.out);
    }
  }
}
