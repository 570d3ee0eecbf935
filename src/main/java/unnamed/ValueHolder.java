package unnamed;

public final class ValueHolder<T> {
    public T value;
    public int version;

    public ValueHolder() {
    }

    /** An event on the app's EventBus with only its code (BaseActivity.receiveEvent reads version). */
    public ValueHolder(int version) {
        this.version = version;
    }
}
