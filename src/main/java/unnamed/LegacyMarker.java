/*
 * Deprecated empty subclass of LegacyBase whose static initializer builds one throwaway instance
 * when the class is loaded.
 */
package unnamed;

@Deprecated
public final class LegacyMarker extends LegacyBase {
    public LegacyMarker() {
    }

    public LegacyMarker(int i) {
    }

    static {
        new LegacyMarker();
    }
}
