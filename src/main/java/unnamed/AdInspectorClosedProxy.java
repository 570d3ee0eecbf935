/*
 * Binder proxy that passes an ad-inspector-closed event and its error object to a remote listener,
 * identified by the interface descriptor given to the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdInspectorClosedProxy extends BaseBinderProxy implements AdInspectorClosedListener {
    public AdInspectorClosedProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
    }

    @Override // unnamed.AdInspectorClosedListener
    public final void onAdInspectorClosed(AdInspectorError error) {
        Parcel parcel = obtainData();
        ParcelCodec.writeParcelable(parcel, error);
        // The call is sent one-way with transaction code 1, so the caller does not wait for the
        // remote side.
        transactOneway(parcel, 1);
    }
}
