/*
 * Module provider at order 48 whose result comes from passing a CallableDispatcher, built with
 * this provider and argument 2, to the executor's M.
 */
package unnamed;

import java.util.List;

public final class ListTaskProvider implements ModuleProvider {
    public final List items;
    public final ScopeRegistry executor;

    public ListTaskProvider(a68 scheduler, List list) {
        this.executor = scheduler;
        this.items = list;
    }

    @Override
    public final dm2 produce() {
        return this.executor.M(new CallableDispatcher(this, 2));
    }

    @Override
    public final int getOrder() {
        return 48;
    }
}
