/*
 * Ad loader bound to one context, config and ad unit id, which it hands to each creation method it
 * overrides.
 */
package unnamed;

import android.content.Context;

public final class SearchAdLoader extends AdLoaderBase {
    public final Context context;
    public final AdConfig config;
    public final String adUnitId;
    public final AdManager adManager;

    /**
     * Records a search fallback through AdManager.trackFallback, then returns a new FallbackAd.
     */
    @Override
    public final Object createSearchAdapter() {
        AdManager.trackFallback(this.context, "search");
        return new FallbackAd();
    }

    /**
     * Wraps the context in an ObjectHolder and passes it to nativeAd.createAd with the config,
     * unit id and a fixed numeric argument.
     */
    @Override
    public final Object loadNativeAd(AdCreator nativeAd) {
        return nativeAd.createAd(new ObjectHolder<>(this.context), this.config, this.adUnitId, 242402000);
    }

    @Override
    public final Object createBannerAd() {
        return this.adManager.factory.create(this.context, this.config, this.adUnitId, null, 3);
    }

    public SearchAdLoader(AdManager adManager, Context context, AdConfig config, String adUnitId) {
        this.context = context;
        this.config = config;
        this.adUnitId = adUnitId;
        this.adManager = adManager;
    }
}
