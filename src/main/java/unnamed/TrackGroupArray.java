/*
 * Immutable list of track groups with list-based equality and a cached hash. An empty shared
 * instance is provided. Duplicate groups are logged as errors but still kept.
 */
package unnamed;

import android.util.Log;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY;
    public int hashCode;
    public final int length;
    public final ImmutableArrayList trackGroups;

    static {
        Integer.toString(0, 36);
        // EMPTY has length 0 and can be shared in place of new empty arrays.
        EMPTY = new TrackGroupArray(new MediaTrackGroup[0]);
    }

    public TrackGroupArray(MediaTrackGroup... uriArr) {
        // Holds its own immutable copy, and length records the argument count.
        this.trackGroups = ImmutableLists.copyOf(uriArr);
        this.length = uriArr.length;
        // Checks every pair, so building costs grows with the square of the group count.
        // Duplicates only log an error and do not stop construction.
        for (int i = 0; i < this.trackGroups.count; i++) {
            for (int i2 = i + 1; i2 < this.trackGroups.count; i2++) {
                if (this.trackGroups.get(i).equals(this.trackGroups.get(i2))) {
                    Log.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        TrackGroupArray trackGroupArray;
        if (this == obj) {
            return true;
        }
        // Subclasses never equal this class, and equal arrays must have equal lengths and equal
        // group lists.
        if (obj != null && TrackGroupArray.class == obj.getClass() && this.length == (trackGroupArray = (TrackGroupArray) obj).length && this.trackGroups.equals(trackGroupArray.trackGroups)) {
            return true;
        }
        return false;
    }

    public final MediaTrackGroup getTrackGroup(int i) {
        // Throws for an index outside the list.
        return (MediaTrackGroup) this.trackGroups.get(i);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        // 0 means not yet computed, so a list whose hash is really 0 is recomputed on every call.
        if (i == 0) {
            i = this.trackGroups.hashCode();
            this.hashCode = i;
        }
        return i;
    }
}
