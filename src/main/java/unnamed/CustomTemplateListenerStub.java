/*
 * Binder proxy for a remote ad-loaded listener. sendAdLoaded writes the ad into a parcel as an
 * interface and sends it with transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CustomTemplateListenerStub extends BaseBinderProxy implements CustomTemplateAdLoadedListener {
    public CustomTemplateListenerStub(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener", 0);
    }

    @Override
    public final void sendAdLoaded(CustomTemplateAd ad) {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, ad);
        transact(parcel, 1);
    }
}
