/*
 * Rebuilds a FeatureInfo from a parcel. It reads field headers until the end position given by the
 * object header, then handles field id 1 as a string, 2 as an int and 3 as a long, passing any
 * other id to skipUnknownField. Fields absent from the parcel keep their starting values: a null
 * string, 0 and -1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = -1L;
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading ended exactly at the computed end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FeatureInfo(str, i, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FeatureInfo[i];
    }
}
