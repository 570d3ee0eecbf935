/*
 * Immutable holder pairing a name with a long timestamp and an enabled flag; the constructor takes
 * timestamp, name, flag.
 */
package unnamed;

public final class NamedTimestamp {
    public final boolean enabled;
    public final String name;
    public final long timestamp;

    public NamedTimestamp(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
