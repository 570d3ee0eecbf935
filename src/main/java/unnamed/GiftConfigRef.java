package unnamed;

/** A mutable holder that a lambda or listener can write back into (Kotlin's Ref.ObjectRef). */
public final class GiftConfigRef<T> {
    public T value;
}
