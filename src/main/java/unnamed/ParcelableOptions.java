/*
 * Immutable options value that writes itself into a Parcel as numbered fields 1 to 6, all nested
 * inside one enclosing variable-length section built with ParcelWriter helpers. Instances are
 * rebuilt from a parcel through the OptionsCreator exposed as CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableOptions extends AbstractParcelable {
    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new OptionsCreator();
    public final Navigation navigation;      // 1
    public final boolean enabled;      // 2
    public final boolean visible;      // 3
    public final int[] selectedIds;      // 4
    public final int count;      // 5
    public final int[] excludedIds;      // 6

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start offset of the outer section is kept so finishVariableSection can close it
        // after the last field. Every field must be written between these two calls.
        int outerStart = ParcelWriter.beginVariableSection(out, 20293);
        ParcelWriter.writeParcelableField(out, 1, this.navigation, flags);
        ParcelWriter.writeBooleanField(out, 2, this.enabled);
        ParcelWriter.writeBooleanField(out, 3, this.visible);
        int[] array = this.selectedIds;
        // A null array writes nothing for field 4, so the field is left out of the parcel
        // entirely. An empty array still gets its own section. Field 6 below follows the same
        // rule.
        if (array != null) {
            int sectionStart = ParcelWriter.beginVariableSection(out, 4);
            out.writeIntArray(array);
            ParcelWriter.finishVariableSection(out, sectionStart);
        }

        ParcelWriter.writeIntField(out, 5, this.count);
        array = this.excludedIds;
        if (array != null) {
            int sectionStart = ParcelWriter.beginVariableSection(out, 6);
            out.writeIntArray(array);
            ParcelWriter.finishVariableSection(out, sectionStart);
        }

        ParcelWriter.finishVariableSection(out, outerStart);
    }

    public ParcelableOptions(
            Navigation navigation, boolean enabled, boolean visible, int[] selectedIds, int count, int[] excludedIds) {
        this.navigation = navigation;
        this.enabled = enabled;
        this.visible = visible;
        this.selectedIds = selectedIds;
        this.count = count;
        this.excludedIds = excludedIds;
    }
}
