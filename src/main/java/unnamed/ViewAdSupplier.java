/*
 * Converter that ignores its input and returns an already completed result, computed by passing
 * the stored loader context, view and request to zzcrg.a.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzcrg;

public final class ViewAdSupplier implements Converter {
    public final AdViewLoader loader;
    public final View view;
    public final Registry2 request;

    public ViewAdSupplier(AdViewLoader adViewLoader, View view, Registry2 registry2) {
        this.loader = adViewLoader;
        this.view = view;
        this.request = registry2;
    }

    @Override
    public final ConversionResult convert(Object input) {
        // The value is computed synchronously on every convert call and then wrapped by
        // ResultFactory.immediate.
        return ResultFactory.immediate(zzcrg.a(this.loader.context, this.view, this.request));
    }
}
