/*
 * Builds a component from the container according to kind: 0 yields the main-thread executor
 * singleton, and any other value creates the installations instance through
 * FirebaseInstallationsRegistrar.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentSupplier implements ComponentFactory {
    /**
     * Picks the branch in create; only 0 has its own case.
     */
    public final int kind;

    public ComponentSupplier(int i) {
        kind = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                DeferredProvider<ScheduledExecutorService> deferredProvider = ExecutorsRegistrar.BG_EXECUTOR;
                return MainThreadExecutor.INSTANCE;
            default:
                return FirebaseInstallationsRegistrar.createInstallations(componentContainer);
        }
    }
}
