/*
 * Rebuilds a ConnectionDetails from a safe-parcel layout. The object header gives the end
 * position, then each field header is read and dispatched on its id until that end is reached.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel leave these defaults, null or 0, in the result.
        Bundle bundle = null;
        ParcelableOptions parcelableOptions = null;
        ApiFeature[] features = null;
        int intValue = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id: 1 is a bundle, 2 an ApiFeature
            // array, 3 an int and 4 a ParcelableOptions. Any other id is skipped.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            parcelableOptions = (ParcelableOptions) SafeParcelReader.createParcelable(parcel, header, ParcelableOptions.CREATOR);
                        }
                    } else {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    features = (ApiFeature[]) SafeParcelReader.createTypedArray(parcel, header, ApiFeature.CREATOR);
                }
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionDetails(bundle, features, intValue, parcelableOptions);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array factory that Parcelable.Creator requires.
        return new ConnectionDetails[size];
    }
}
