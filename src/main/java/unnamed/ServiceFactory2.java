/*
 * Builds one of two service types from three injected providers; the constructor used fixes kind,
 * which picks the branch in get. Kind 0 gives a ServiceOne from a context, a config source and a
 * result holder; kind 1 gives a ServiceTwo with a fresh Buffer constructed with 4. Each get call
 * constructs a new service.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements Provider2 {
    public final InjectedProvider contextProvider;
    public final InjectedProvider secondProvider;
    public final InjectedProvider thirdProvider;
    public final int kind;

    public ServiceFactory2(ContextHolder contextProvider, DependencyHolder secondProvider, LazyProvider2 thirdProvider) {
        kind = 1;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public ServiceFactory2(LazyProvider2 contextProvider, LazyConfig secondProvider, DependencyHolder thirdProvider) {
        kind = 0;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Fields are typed as InjectedProvider, so each branch casts back to the concrete holders
        // its constructor accepted; these casts hold only because each constructor sets its own
        // kind. Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                Context context = (Context) contextProvider.get();
                ConfigSource configSource = (ConfigSource) secondProvider.get();
                ResultHolder resultHolder = ((DependencyHolder) thirdProvider).getResultHolder();
                return new ServiceOne(context, configSource, resultHolder);
            }
            default: {
                Context context = ((ContextHolder) contextProvider).getContext();
                ResultHolder resultHolder = ((DependencyHolder) secondProvider).getResultHolder();
                Option option = (Option) thirdProvider.get();
                Buffer buffer = new Buffer(4);
                ServiceTwo serviceTwo = new ServiceTwo(context, resultHolder, option, buffer);
                return serviceTwo;
            }
        }
    }
}
