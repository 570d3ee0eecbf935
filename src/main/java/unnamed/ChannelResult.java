/*
 * Wraps one outcome of a channel operation as a value object: a plain value, the shared FAILED
 * marker, or a ClosedResult carrying the close cause. Equality, hashing and the string form all
 * delegate to the wrapped object, so results with equal payloads compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult<T> {
    /**
     * FailedResult does not override equals, so two results holding this marker are equal only
     * because both point to this same instance.
     */
    public static final FailedResult FAILED = new FailedResult();
    public final Object value;

    public static class FailedResult {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class ClosedResult extends FailedResult {
        public final Throwable cause;

        public ClosedResult(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object other) {
            // Causes are compared with a null-aware check, so two closed results with null causes
            // are equal.
            return (other instanceof ClosedResult) && Intrinsics.areEqual(this.cause, ((ClosedResult) other).cause);
        }

        @Override
        public final int hashCode() {
            Throwable th = this.cause;
            // A null cause hashes to 0, matching the rule that two null causes are equal.
            return th != null ? th.hashCode() : 0;
        }

        @Override
        public final String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChannelResult) && Intrinsics.areEqual(this.value, ((ChannelResult) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A closed result prints as Closed(cause) without the Value wrapper, while FAILED is not a
        // ClosedResult and prints as Value(Failed).
        return obj instanceof ClosedResult ? obj.toString() : "Value(" + obj + ')';
    }

    public ChannelResult(Object obj) {
        this.value = obj;
    }
}
