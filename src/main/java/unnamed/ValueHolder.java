package unnamed;

public final class ValueHolder<T> {
    public T value;
    public int version;
}
