package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's main-thread dispatcher (Dispatchers.Main) under the name the Java code uses. */
public final class MainDispatcher {
    private MainDispatcher() {}

    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
