/*
 * Immutable holder of one enabled flag, copied from a mutable Builder at construction.
 */
package unnamed;

public final class SettingsSnapshot {
    public final boolean enabled;

    public SettingsSnapshot(SettingsSnapshot.Builder builder) {
        this.enabled = builder.enabled;
    }

    public static final class Builder {
        public boolean enabled;
    }
}
