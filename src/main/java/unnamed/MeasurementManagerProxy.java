/*
 * Binder client proxy for a remote measurement manager interface. Its registerCallback sends a
 * request and a response parcelable in one transaction with code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends BinderProxy implements IRemoteCallback {
    public MeasurementManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager", 0);
    }

    @Override
    public final void registerCallback(ParcelableRequest request,
                                       ParcelableResponse response) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeParcelable(parcel, response);
        transact(parcel, 2);
    }
}
