/*
 * A CancellationException that carries the Job it concerns; the job is transient, so it is dropped
 * when the exception is serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineFailureException extends CancellationException {
   public final transient Job job;

   public CoroutineFailureException(String message, Job job) {
      super(message);
      this.job = job;
   }
}
