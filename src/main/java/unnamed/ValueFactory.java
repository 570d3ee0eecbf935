/*
 * Factory whose createValue uses the kind fixed at construction to choose its result: the shared
 * AppServices value for 0, new objects for 1 to 3, and a FallbackValue for any other kind.
 */
package unnamed;

public final class ValueFactory implements Provider2 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createValue() {
        switch (kind) {
            case 0:
                return AppServices.instance.value;
            case 1:
                return new TaggedValue(8, 0);
            case 2:
                return new TaggedValue(9, 0);
            case 3:
                return new PendingValue();
            default:
                return new FallbackValue();
        }
    }

    /**
     * The second argument is not stored; kind alone chooses the result.
     */
    public ValueFactory(int kind, int ignored) {
        this.kind = kind;
    }
}
