/*
 * Exposes one shared INSTANCE whose constructor wraps a new SingletonValueFactory in an
 * EagerValue. get returns that EagerValue's value cast to SingletonValue.
 */
package unnamed;

public final class SingletonValueProvider implements InstanceSupplier {
    public static final SingletonValueProvider INSTANCE = new SingletonValueProvider();
    public final EagerValue provider;

    public SingletonValueProvider() {
        SingletonValueFactory valueFactory = new SingletonValueFactory();
        this.provider = new EagerValue(valueFactory);
    }

    @Override
    public final Object get() {
        return (SingletonValue) this.provider.value;
    }
}
