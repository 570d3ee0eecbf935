/*
 * Binder proxy that sends a custom click on a template ad to a remote listener: the ad goes as a
 * binder interface, followed by a string, in a one-way transaction with code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CustomClickListenerProxy extends BaseBinderProxy implements CustomClickListener {
    public CustomClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener", 0);
    }

    @Override // unnamed.CustomClickListener
    public final void onCustomClick(CustomTemplateAd ad, String str) {
        Parcel parcel = obtainData();
        ParcelCodec.writeInterface(parcel, ad);
        // The parcel order, interface first and then string, must match the order in which the
        // remote side reads them.
        parcel.writeString(str);
        transactOneway(parcel, 1);
    }
}
