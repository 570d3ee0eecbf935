/*
 * Parcelable pair of strings; writeToParcel stores them as numbered fields 1 and 2 inside one
 * variable-length section, and CREATOR reads instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends AbstractParcelable {

    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

    public final String first;

    public final String second;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is required by finishVariableSection to close the section
        // after both fields are written.
        int start = AppUtils.beginVariableSection(dest, 20293);
        AppUtils.writeStringField(dest, 1, this.first);
        AppUtils.writeStringField(dest, 2, this.second);
        AppUtils.finishVariableSection(dest, start);
    }

    public StringPair(String string, String string2) {
        this.first = string;
        this.second = string2;
    }
}
