package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' CoroutineScope.launch under the name the code calls it by: launch(scope,
 * context, block, mask) starts block in scope (with context when one is given); the last argument
 * is the default-arguments mask of the compiled call and is not used.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return AdsUtils.launch(scope, context, null, block, mask);
    }
}
