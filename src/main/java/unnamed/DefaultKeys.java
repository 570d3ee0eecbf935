/*
 * Holds one shared KeyTable.Pair constant for callers that need default keys.
 */
package unnamed;

public final class DefaultKeys {
    public static final KeyTable.Pair DEFAULT_KEYS = KeyTable.Pair.create("", "", "");
}
