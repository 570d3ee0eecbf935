/*
 * Assembles an AppSession from eleven injected providers. Each call to create pulls one value from
 * every provider in a fixed order and passes them to the AppSession constructor. Clock, package
 * info, session id and signal options come from the generic create method. The other providers are
 * cast to specific types and read through their own accessors. Package name and flag entries come
 * from a context holder and a process-wide flag registry, not from a provider of their own.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

public final class AppSessionFactory implements Provider2 {
    public final InstanceProvider adIdProvider;
    public final InstanceProvider adSettingsProvider;
    public final InstanceProvider applicationInfoProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider networkProvider;
    public final InstanceProvider packageInfoProvider;
    public final InstanceProvider packageNameProvider;
    public final InstanceProvider sessionIdProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider signalProvider;

    /**
     * Parameter order differs from the field order and from the order in which create reads the
     * fields, so match arguments by name.
     */
    public AppSessionFactory(LazyProvider2 clock, RecordProvider record, LazyProvider2 applicationInfo, LazyProvider2 packageName, LazyProvider2 packageInfo, LazyProvider2 session, ProviderWrapper network, LazyProvider2 sessionId, AdSettingsProvider adSettings, LazyProvider2 adId, LazyProvider2 signal) {
        this.clockProvider = clock;
        this.contextProvider = record;
        this.applicationInfoProvider = applicationInfo;
        this.packageNameProvider = packageName;
        this.packageInfoProvider = packageInfo;
        this.sessionProvider = session;
        this.networkProvider = network;
        this.sessionIdProvider = sessionId;
        this.adSettingsProvider = adSettings;
        this.adIdProvider = adId;
        this.signalProvider = signal;
    }

    @Override
    public final AppSession create() {
        AppClock clock = (AppClock) this.clockProvider.create();
        ComponentRecord record = ((RecordProvider) this.contextProvider).getRecord();
        // The object passed as applicationInfo must also implement ApplicationInfoProvider, or
        // this cast throws ClassCastException.
        ApplicationInfo applicationInfo = ((ApplicationInfoProvider) this.applicationInfoProvider).getApplicationInfo();
        // The package name comes from the context held by the package-name provider, not from the
        // application info read above.
        String packageName = ((ContextHolder) ((PackageNameProvider) this.packageNameProvider).contextSource).getContext().getPackageName();
        Preconditions2.checkNotNull(packageName);
        BaseFlag baseFlag = AdFlags.BASE;
        // Flag entries come from the shared registry on FlagProvider.shared, so every session
        // built here sees the same registry state.
        ArrayList entries = FlagProvider.shared.registry.getEntries();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.create();
        // The session provider is wrapped rather than called, so it runs only when the lazy value
        // is first read.
        LazyValue session = LazyValues.of(new InstanceProviderAdapter(this.sessionProvider));
        NetworkState network = ((ProviderWrapper) this.networkProvider).provide();
        String sessionId = (String) this.sessionIdProvider.create();
        AdSettings adSettings = ((AdSettingsProvider) this.adSettingsProvider).getSettings();
        // Each create call asks the client factory for a new ad id fetcher.
        AdIdFetcher adIdFetcher = ((ClientFactory) this.adIdProvider).createFetcher();
        SignalOptions signal = (SignalOptions) this.signalProvider.create();
        return new AppSession(clock, record, applicationInfo, packageName, entries, packageInfo, session, network, sessionId, adSettings, adIdFetcher, signal);
    }
}
