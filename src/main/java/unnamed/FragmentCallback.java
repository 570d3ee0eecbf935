package unnamed;

/** A callback bound to a fragment; kind tells which of the fragment's callbacks it is. */
public final class FragmentCallback {
    public final Object target;
    public final int kind;

    public FragmentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
