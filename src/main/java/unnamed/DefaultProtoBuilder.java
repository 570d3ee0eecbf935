package unnamed;

public final class DefaultProtoBuilder extends wma implements koa {
    // Never meant to be called; always fails
    public DefaultProtoBuilder() {
        super(null);
        throw null;
    }

    /**
     * The int argument is ignored; only this constructor completes.
     */
    public DefaultProtoBuilder(int i) {
        super(DefaultProtoMessage.defaultInstance());
    }
}
