/*
 * Parcelable that holds a label, a timestamp and a priority. writeToParcel writes them as fields
 * 1, 2 and 3 inside a section that AppUtils opens and closes, and CREATOR (t6b) builds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLabelValue extends m2 {
    public static final Parcelable.Creator<ParcelableLabelValue> CREATOR = new t6b();
    public final String label;
    public final long timestamp;
    public final int priority;

    /**
     * Argument order is priority, label, timestamp, which differs from the field order.
     */
    public ParcelableLabelValue(int i, String str, long j) {
        this.label = str;
        this.timestamp = j;
        this.priority = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned value must go to finishVariableSection so the section is closed.
        int headerStart = AppUtils.beginVariableSection(parcel, 20293);
        AppUtils.writeStringField(parcel, 1, this.label);
        AppUtils.writeLongField(parcel, 2, this.timestamp);
        AppUtils.writeIntField(parcel, 3, this.priority);
        AppUtils.finishVariableSection(parcel, headerStart);
    }
}
