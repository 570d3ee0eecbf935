/*
 * Parcelable value that holds ids, flags, a time range, two strings and two dimensions.
 * writeToParcel writes each field under a numeric field id between beginVariableSection and
 * finishVariableSection. CREATOR, a ParcelDataCreator, rebuilds the object from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelDataCreator();
    public final int appId;
    public final int sdkVersion;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final String title;
    public final String subtitle;
    public final int width;
    public final int height;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is the position that beginVariableSection returns; finishVariableSection needs it
        // to close the same section, so every field write must come between the two calls.
        int start = AppUtils.beginVariableSection(parcel, 20293);
        // Field ids 1 to 9 tag the fields; the creator must read the same ids, so renumbering or
        // reusing an id breaks reading.
        AppUtils.writeIntField(parcel, 1, this.appId);
        AppUtils.writeIntField(parcel, 2, this.sdkVersion);
        AppUtils.writeIntField(parcel, 3, this.flags);
        AppUtils.writeLongField(parcel, 4, this.startTime);
        AppUtils.writeLongField(parcel, 5, this.endTime);
        AppUtils.writeStringField(parcel, 6, this.title);
        AppUtils.writeStringField(parcel, 7, this.subtitle);
        AppUtils.writeIntField(parcel, 8, this.width);
        AppUtils.writeIntField(parcel, 9, this.height);
        AppUtils.finishVariableSection(parcel, start);
    }

    public ParcelData(int appId, int sdkVersion, int flags, long startTime, long endTime, String title, String subtitle, int width, int height) {
        super();
        this.appId = appId;
        this.sdkVersion = sdkVersion;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
    }
}
