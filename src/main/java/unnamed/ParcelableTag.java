/*
 * Parcelable holding a string label and an int count. writeToParcel writes them as fields 1 and 2
 * inside one variable section, and CREATOR is the factory Parcelable uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTag extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableTag> CREATOR = new ParcelableTagCreator();
    public final String label;
    public final int count;

    public ParcelableTag(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The value returned here must be passed to finishVariableSection after both fields are
        // written, so these four calls have to stay in this order.
        int i = AppUtils.beginVariableSection(out, 20293);
        AppUtils.writeStringField(out, 1, this.label);
        AppUtils.writeIntField(out, 2, this.count);
        AppUtils.finishVariableSection(out, i);
    }
}
