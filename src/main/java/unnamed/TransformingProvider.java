/*
 * Each get asks the SdkConstantsProvider source's create for a Holder and wraps it in a new
 * VersionCounter with 6.
 */
package unnamed;

public final class TransformingProvider implements Factory {
    public TransformingProvider(SdkConstantsProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        SdkConstantsProvider v = (SdkConstantsProvider) this.source;
        Holder holder = v.create();
        return new VersionCounter(holder, 6);
    }

    public final Provider2 source;
}
