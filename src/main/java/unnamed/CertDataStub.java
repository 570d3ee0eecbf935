package unnamed;

import android.os.Parcel;

public abstract class CertDataStub extends RemoteStub implements AdInfoInterface {
    public static final int DEFAULT_FLAG = 0;

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            CertDataImpl certDataImpl = (CertDataImpl) this;
            reply.writeNoException();
            reply.writeInt(certDataImpl.flagValue);
            return true;
        }
        WrappedObject certData = ((CertDataImpl) this).getCertData();
        reply.writeNoException();
        ParcelHelper.write(reply, certData);
        return true;
    }

}
