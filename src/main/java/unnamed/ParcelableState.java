/*
 * Writes a token and a name into a Parcel as numbered fields 2 and 3 of one variable-length
 * section, with CREATOR supplying the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator();
    public final Token token;
    public final String name;

    public ParcelableState(Token token, String str) {
        this.token = token;
        this.name = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must reach finishVariableSection after every field is written, so
        // new fields belong between these calls.
        int headerPosition = AppUtils.beginVariableSection(parcel, 20293);
        // The flags argument is forwarded so the nested token is written with the caller's flags.
        AppUtils.writeParcelableField(parcel, 2, this.token, i);
        AppUtils.writeStringField(parcel, 3, this.name);
        AppUtils.finishVariableSection(parcel, headerPosition);
    }
}
