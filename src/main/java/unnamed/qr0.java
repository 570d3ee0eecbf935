package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines Dispatchers under the short name com.studio.framework.activity.WelcomeActivity
 * uses: b is Default (its delayed entry and first-install work), c is IO (its immediate entry).
 */
public final class qr0 {
    public static final CoroutineDispatcher b = Dispatchers.getDefault();
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
