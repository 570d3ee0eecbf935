/*
 * Rebuilds a ParcelRecord from a parcel of tagged fields. It reads the header for the end
 * position, then reads one int per field until that position. The field id picks which local the
 * value goes into, and unknown ids are skipped. It then checks the end and builds the record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        boolean flag = false;
        boolean flag2 = false;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, so 65539 (0x10003) selects
            // id 3. The full int still goes to the reader.
            switch ((char) readInt) {
                case 1:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    flag2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Argument order is id 1, 2, 3, 4, 5, and absent fields stay 0 or false.
        return new ParcelRecord(i3, flag, flag2, i2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the given size with every slot null.
        return new ParcelRecord[i];
    }
}
