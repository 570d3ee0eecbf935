/*
 * Hands a TaskDispatcher, built from this provider and 2, to the stored scheduler and returns what
 * execute yields; getScopeId always reports 13.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ModuleProvider {
  public final Scheduler scopeRegistry;
  public final Context context;

  @Override
  public final ConversionResult get() {
    return scopeRegistry.execute(new TaskDispatcher(this, 2));
  }

  @Override
  public final int getScopeId() {
    return 13;
  }

  public ContextProvider(Context context, DefaultScheduler scheduler) {
    this.scopeRegistry = scheduler;
    this.context = context;
  }
}
