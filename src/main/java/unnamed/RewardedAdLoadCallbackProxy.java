/*
 * Client-side binder proxy for the rewarded ad load callback interface. Each method writes its
 * arguments into a parcel from obtainParcel and transacts it with a fixed code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdLoadCallbackProxy extends BinderProxy
        implements ServiceCallback {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        // The descriptor string must match the one on the remote side, or the call is rejected.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback", 0);
    }

    @Override
    public final void onStatus(int status) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(status);
        // Codes 1, 2 and 3 must match the remote side's dispatch for these methods.
        transact(parcel, 2);
    }

    @Override
    public final void register(ServiceRequest request) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeTo(parcel, request);
        transact(parcel, 3);
    }

    @Override
    public final void unregister() {
        transact(obtainParcel(), 1);
    }
}
