/*
 * A BaseFuture holding one object. describe renders it as text, empty when it is null, and clear
 * drops it. complete and fail defer to BaseFuture.
 */
package unnamed;

public final class ValueFuture extends BaseFuture {

    /**
     * Kept until clear() sets it to null.
     */
    public Object value;

    public ValueFuture(Object value) {
        this.value = value;
    }

    @Override
    public final String describe() {
        Object value = this.value;
        if (value == null) {
            return "";
        }
        return value.toString();
    }

    @Override
    public final void clear() {
        this.value = null;
    }

    @Override
    public final boolean complete(Object value) {
        return super.complete(value);
    }

    @Override
    public final boolean fail(Throwable throwable) {
        return super.fail(throwable);
    }
}
