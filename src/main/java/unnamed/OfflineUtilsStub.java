/*
 * Server-side Binder stub that decodes incoming transactions by code and forwards them to the
 * OfflineUtilsImpl methods. Each handled code reads its arguments from the Parcel in a fixed
 * order, invokes the implementation, then writes a no-exception reply and returns true. The stub
 * casts itself to OfflineUtilsImpl, so every concrete subclass must be that class. Unknown codes
 * return false.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;

public abstract class OfflineUtilsStub extends BinderStub implements OfflineUtilsInterface {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // The argument read order for each code must match how the caller wrote the Parcel
        // exactly.
        switch (code) {
            case 1:
                // Code 1 reads one Intent, then calls ParcelHelper.checkParcelEnd before
                // processing it.
                Intent intent = (Intent) ParcelHelper.readParcelable(data, Intent.CREATOR);
                ParcelHelper.checkParcelEnd(data);
                ((OfflineUtilsImpl) this).processIntent(intent);
                reply.writeNoException();
                return true;
            case 2:
                ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String readString = data.readString();
                String readString2 = data.readString();
                ParcelHelper.checkParcelEnd(data);
                ((OfflineUtilsImpl) this).requestAd(asInterface, new AdRequestParcel(readString, readString2, ""));
                reply.writeNoException();
                return true;
            case 3:
                ((OfflineUtilsImpl) this).stop();
                reply.writeNoException();
                return true;
            case 4:
                ((OfflineUtilsImpl) this).pause(ParcelUtils.readObjectWrapper(data, data));
                reply.writeNoException();
                return true;
            case 5:
                ((OfflineUtilsImpl) this).deleteOffline(data.createStringArray(), data.createIntArray(), ParcelUtils.readObjectWrapper(data, data));
                reply.writeNoException();
                return true;
            case 6:
                ObjectWrapper asInterface2 = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
                ParcelHelper.checkParcelEnd(data);
                ((OfflineUtilsImpl) this).requestAd(asInterface2, adRequestParcel);
                reply.writeNoException();
                return true;
            // Returning false lets the Binder layer treat the code as unhandled.
            default:
                return false;
        }
    }

    public OfflineUtilsStub() {
        // The interface descriptor given to the superclass identifies which remote interface this
        // stub serves.
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
}
