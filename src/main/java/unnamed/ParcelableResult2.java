/*
 * Parcelable result holding an integer code and two strings. It is written as a section of
 * numbered fields that the Creator reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult2 extends AbstractParcelable {
    /**
     * Rebuilds instances from parcels written by writeToParcel.
     */
    public static final Parcelable.Creator<ParcelableResult2> CREATOR = new ParcelableResult2Creator();

    public final int code;

    public final String message;

    public final String detail;

    public ParcelableResult2(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishVariableSection. Fields 1 to 3
        // are the ids the Creator reads, so they must stay stable.
        int start = AppUtils.beginVariableSection(parcel, 20293);
        AppUtils.writeIntField(parcel, 1, this.code);
        AppUtils.writeStringField(parcel, 2, this.message);
        AppUtils.writeStringField(parcel, 3, this.detail);
        AppUtils.finishVariableSection(parcel, start);
    }
}
