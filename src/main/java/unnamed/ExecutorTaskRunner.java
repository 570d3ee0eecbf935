/*
 * Hands each completed ReviewTask to the executor as a TaskCompletionRunnable holding this runner,
 * so completion work runs on the executor's threads and not the caller's. Cache and config are
 * kept as public fields and are not read in this class.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskRunner implements OnCompleteListener {
   public final Executor executor;
   public final Cache cache;
   public final Config config;

   public ExecutorTaskRunner(Executor executor, Cache cache, Config config) {
      this.executor = executor;
      this.cache = cache;
      this.config = config;
   }

   @Override
   public final void onComplete(ReviewTask task) {
      this.executor.execute(new TaskCompletionRunnable(this, task));
   }
}
