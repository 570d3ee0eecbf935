/*
 * Each a() call reads field d of the given mc8 as a WeakReference, passes it to pua.q, and returns
 * it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceProvider implements kta {
    public final mc8 source;

    @Override
    public final Object a() {
        WeakReference reference = this.source.d;
        pua.q(reference);
        return reference;
    }

    public WeakReferenceProvider(mc8 source) {
        this.source = source;
    }
}
