/*
 * Builds one of two adapters from the same three injected providers, chosen by selector: 0 gives a
 * BannerAdapter built from a Context, a component and an Executor, and any other value gives a
 * NativeAdAdapter built from a request config, a loader and a scheduler.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SwitchingSupplier implements Provider2 {
    public final InjectedProvider firstProvider;

    public final InjectedProvider secondProvider;

    public final InjectedProvider thirdProvider;

    public final int selector;

    public SwitchingSupplier(LazyProvider2 injectedProvider, LazyProvider2 injectedProvider2, LazyProvider2 injectedProvider3, int i) {
        selector = i;
        firstProvider = injectedProvider;
        secondProvider = injectedProvider2;
        thirdProvider = injectedProvider3;
    }

    @Override
    public final Object get() {
        int i = selector;
        InjectedProvider injectedProvider = thirdProvider;
        InjectedProvider injectedProvider2 = secondProvider;
        InjectedProvider injectedProvider3 = firstProvider;
        // The providers are cast separately in each branch, so each selector value must be paired
        // with providers of the matching types, or get throws ClassCastException.
        switch (i) {
            case 0:
                return new BannerAdapter((Context) injectedProvider3.get(), (BaseComponent2) injectedProvider2.get(), (Executor) injectedProvider.get());
            default:
                return new NativeAdAdapter((AdRequestConfig) injectedProvider3.get(), (AdLoader) injectedProvider2.get(), (AdScheduler) injectedProvider.get());
        }
    }
}
