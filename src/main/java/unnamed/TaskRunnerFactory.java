/*
 * Builds a new ClientConfig on each get call from five injected providers, pulling and casting the
 * config store, task queue, executor, task config and tracer in that order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Provider2 {
  public final InjectedProvider configStoreProvider;
  public final InjectedProvider taskQueueProvider;

  public final InjectedProvider executorProvider;

  public final InjectedProvider taskConfigProvider;
  public final InjectedProvider tracerProvider;

  @Override
  public final Object get() {
    return new ClientConfig((ConfigStore) configStoreProvider.get(), (TaskQueue) taskQueueProvider.get(), (Executor) executorProvider.get(), (TaskConfig) taskConfigProvider.get(), (Tracer) tracerProvider.get());
  }

  /**
   * The constructor takes LazyProvider2 arguments but stores them in InjectedProvider fields, so
   * LazyProvider2 must be assignable to InjectedProvider.
   */
  public TaskRunnerFactory(LazyProvider2 configStoreProvider, LazyProvider2 taskQueueProvider, LazyProvider2 executorProvider, LazyProvider2 taskConfigProvider, LazyProvider2 tracerProvider) {
    this.configStoreProvider = configStoreProvider;
    this.taskQueueProvider = taskQueueProvider;

    this.executorProvider = executorProvider;
    this.taskConfigProvider = taskConfigProvider;
    this.tracerProvider = tracerProvider;
  }
}
