/*
 * Parcelable version of StringPair. CREATOR rebuilds instances through the parent's Parcel
 * constructor and supplies typed arrays for unparcelling lists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends StringPair {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelablePair(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ParcelablePair[i];
        }
    };

    public ParcelablePair(Parcel parcel) {
        super(parcel);
    }

    public ParcelablePair(String str, String str2) {
        super(str, str2);
    }
}
