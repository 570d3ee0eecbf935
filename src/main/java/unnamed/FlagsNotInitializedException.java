/*
 * Checked exception whose fixed message reports flags read before initialization.
 */
package unnamed;

public final class FlagsNotInitializedException extends Exception {
    public FlagsNotInitializedException() {
        super("Flags were accessed before initialized.");
    }
}
