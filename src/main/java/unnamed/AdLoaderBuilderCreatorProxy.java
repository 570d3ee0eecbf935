/*
 * Sends a binder call asking a remote service to create an ad loader builder, and returns the
 * binder it replies with. The constructor fixes the interface descriptor that the base proxy
 * attaches to each call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderBuilderCreatorProxy extends BaseProxy {
    public AdLoaderBuilderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 0);
    }

    public final IBinder newAdLoaderBuilder(ObjectWrapper objectWrapper, String str, AdLoaderOptions adLoaderOptions) {
        Parcel obtainParcel = obtainParcel();
        // Arguments go in a fixed order, ending with a constant int, and the receiving side must
        // read them in that same order.
        ParcelUtils.writeValue(obtainParcel, objectWrapper);
        obtainParcel.writeString(str);
        ParcelUtils.writeValue(obtainParcel, adLoaderOptions);
        obtainParcel.writeInt(242402000);
        Parcel transact = transact(obtainParcel, 1);
        IBinder readStrongBinder = transact.readStrongBinder();
        transact.recycle();
        return readStrongBinder;
    }
}
