/*
 * Parcelable holding an int code, a result and a config. It is written as a header, then three
 * fields tagged 1 to 3, and then the header is closed; CREATOR rebuilds instances from parcels in
 * this layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTriple extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new ParcelableTripleCreator();
    public final int code;
    public final ParcelableResult payload;
    public final ParcelConfig config;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader takes the value that beginHeader returned, so the two calls must enclose
        // every field write.
        int header = MiscUtils.beginHeader(parcel, 20293);
        // Field ids 1, 2 and 3 must match the ids CREATOR reads. The flags in i are passed on to
        // the two nested parcelables.
        MiscUtils.writeInt(parcel, 1, this.code);
        MiscUtils.writeParcelable(parcel, 2, this.payload, i);
        MiscUtils.writeParcelable(parcel, 3, this.config, i);
        MiscUtils.finishHeader(parcel, header);
    }

    public ParcelableTriple(int i, ParcelableResult parcelableResult, ParcelConfig parcelConfig) {
        this.code = i;
        this.payload = parcelableResult;
        this.config = parcelConfig;
    }
}
