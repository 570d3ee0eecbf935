package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines Dispatchers under the names the code uses. */
public final class Dispatchers2 {
    private Dispatchers2() {}

    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = io;
    public static final CoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher MAIN = main;
    public static final CoroutineDispatcher computation = Dispatchers.getDefault();
    public static final CoroutineDispatcher background = computation;
}
