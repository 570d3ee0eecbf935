/*
 * Parcelable value holding a flag, a label and two indices, written as a section opened by
 * beginVariableSection and closed by finishVariableSection.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableOption extends AbstractParcelable {
    public final boolean flag;
    public final String label;
    public final int typeIndex;
    public final int formatIndex;

    public static final Parcelable.Creator<ParcelableOption> CREATOR = new ParcelableOptionCreator();

    public ParcelableOption(int i, int i2, String str, boolean z) {
        this.flag = z;
        this.label = str;
        // Both indices are the ordinal from the code tables minus one, so a toOrdinal result of 3
        // is stored as 2.
        this.typeIndex = TypeCodes.toOrdinal(i) - 1;
        this.formatIndex = FormatCodes.toOrdinal(i2) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be passed to finishVariableSection. Fields are
        // tagged 1 to 4 in declaration order.
        int beginVariableSection = AppUtils.beginVariableSection(parcel, 20293);
        AppUtils.writeBooleanField(parcel, 1, this.flag);
        AppUtils.writeStringField(parcel, 2, this.label);
        AppUtils.writeIntField(parcel, 3, this.typeIndex);
        AppUtils.writeIntField(parcel, 4, this.formatIndex);
        AppUtils.finishVariableSection(parcel, beginVariableSection);
    }
}
