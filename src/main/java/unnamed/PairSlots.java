/*
 * Parallel key and value arrays indexed by slot. The values array is cloned on construction, while
 * the keys array is kept as passed, and length comes from keys.
 */
package unnamed;

public final class PairSlots {
    public final u2b[] keys;
    public final ymb[] values;
    public final ve8 info;
    public final Object extra;
    public final int length;

    public PairSlots(u2b[] keys, ymb[] values, ve8 info, je8 extra) {
        this.keys = keys;
        this.values = (ymb[]) values.clone();
        this.info = info;
        this.extra = extra;
        this.length = keys.length;
    }

    /**
     * Slot i matches another PairSlots only when both its key and its value compare equal under
     * uj9.d; a null other never matches.
     */
    public final boolean isSameAt(PairSlots other, int i) {
        if (other == null) {
            return false;
        }
        return uj9.d(this.keys[i], other.keys[i]) && uj9.d(this.values[i], other.values[i]);
    }

    public final boolean isSet(int i) {
        return this.keys[i] != null;
    }
}
