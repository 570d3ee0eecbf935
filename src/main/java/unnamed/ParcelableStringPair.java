/*
 * Parcelable pair of strings. writeToParcel writes them as fields 1 and 2 inside one section of
 * the parcel, and CREATOR restores the pair.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();
    public final String first;
    public final String second;

    public ParcelableStringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The start position returned here is passed to finishVariableSection, so the two calls
        // must enclose all the field writes.
        int headerStart = AppUtils.beginVariableSection(parcel, 20293);
        AppUtils.writeStringField(parcel, 1, this.first);
        AppUtils.writeStringField(parcel, 2, this.second);
        AppUtils.finishVariableSection(parcel, headerStart);
    }
}
