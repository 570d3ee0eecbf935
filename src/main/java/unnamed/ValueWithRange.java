/*
 * Immutable pairing of a RangePayload with a start time and an end time in milliseconds.
 */
package unnamed;

public final class ValueWithRange {
    public final RangePayload payload;
    public final long startMillis;
    public final long endMillis;

    public ValueWithRange(RangePayload payload, long startMillis, long endMillis) {
        this.payload = payload;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
