package unnamed;

import kotlin.jvm.functions.Function1;

/** Runs a step of the update download with the download in progress (CoroutineScopes.current), when there is one. */
public final class ThreadHelper2 {
    public static final ThreadHelper2 INSTANCE = new ThreadHelper2();

    private ThreadHelper2() {
    }

    /** block's result, or null when no download is in progress. */
    public static Object execute(ThreadHelper2 helper, Function1 block) {
        DownloadParams current = CoroutineScopes.current;
        return current == null ? null : block.invoke(current);
    }
}
