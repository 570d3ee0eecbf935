/*
 * Holds three collaborators fixed at construction: the ScopeRegistry as store, the ConfigHolder as
 * loader and the ServiceConnector as dispatcher.
 */
package unnamed;

public final class ServiceBundle {
    public final ServiceConnector dispatcher;

    public final ConfigHolder loader;
    public final ScopeStore store;

    public ServiceBundle(ScopeRegistry jobFactory, ConfigHolder fetchCanceller, ServiceConnector connector) {
        this.store = jobFactory;
        this.loader = fetchCanceller;
        this.dispatcher = connector;
    }
}
