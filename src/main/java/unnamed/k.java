package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch under the short name the decompiled callers use: k.l(scope, context,
 * start, block, mask) is scope.launch(context, start, block); a null context or start takes the
 * default, the mask of the compiled default-arguments call is not used.
 */
public final class k {
    private k() {
    }

    public static Job l(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return AdsUtils.launch(scope, context, start, (Function2) block, mask);
    }
}
