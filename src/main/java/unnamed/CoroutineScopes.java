package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * Shared helpers of the update download. m: checks that a size is positive. current is the download in progress;
 * withContext runs a step with it (on the calling thread; context names the pool the step belongs to).
 */
public final class CoroutineScopes {
    public static final CoroutineContext IO = Dispatchers.getIO();

    public static DownloadParams current;

    /** block's result, or null when no download is in progress. */
    public static Object withContext(CoroutineContext context, Function1 block) {
        DownloadParams params = current;
        return params == null ? null : block.invoke(params);
    }

    private CoroutineScopes() {
    }

    public static int m(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
