/*
 * Four load states, with their entries exposed through a k91 built once from values().
 */
package unnamed;

public enum LoadState {
    Complete,
    Loading,
    Fail,
    End;

    private static final k91<LoadState> $ENTRIES = o7b.m(values());

    public static k91<LoadState> getEntries() {
        return $ENTRIES;
    }
}
