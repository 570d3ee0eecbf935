/*
 * Singleton getter over a ValueHolder seeded with DefaultFlags. get casts the held value to Flags,
 * and ensureInitialized calls load on it and then returns true.
 */
package unnamed;

public final class FlagsProvider implements Getter {
    public static final FlagsProvider INSTANCE = new FlagsProvider();
    public final ValueHolder holder = new ValueHolder<>(new DefaultFlags());

    @Override
    public final Object get() {
        return (Flags) this.holder.value;
    }

    public static boolean ensureInitialized() {
        ((Flags) INSTANCE.get()).load();
        return true;
    }
}
