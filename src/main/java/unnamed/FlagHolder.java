package unnamed;

/**
 * A boolean shared by reference between a caller and its callbacks. Kotlin callers read and write
 * it as value or loaded; both are this one flag.
 */
public final class FlagHolder {
    public boolean value;

    public final boolean getLoaded() {
        return value;
    }

    public final void setLoaded(boolean loaded) {
        value = loaded;
    }
}
