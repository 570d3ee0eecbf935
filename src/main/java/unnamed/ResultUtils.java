package unnamed;

/** Kotlin's Result helpers (kotlin.ResultKt) under another name. */
public final class ResultUtils {
    private ResultUtils() {}

    /** Throws the exception a coroutine was resumed with, if it was resumed with a failure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The failed result that a continuation is resumed with for t. */
    public static kotlin.Result.Failure fromThrowable(Throwable t) {
        return (kotlin.Result.Failure) kotlin.ResultKt.createFailure(t);
    }
}
