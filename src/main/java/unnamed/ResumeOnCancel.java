/*
 * One-argument lambda that ignores its argument and passes the captured block, state and coroutine
 * context to AdManagerHolder.runBlock, then returns Unit. The captured values are fixed at
 * construction, so every call repeats the same call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResumeOnCancel extends Lambda implements Function1 {
    public final Function1<Object, Unit> $block;
    public final Object $state;
    public final CoroutineContext $context;

    public ResumeOnCancel(Function1<Object, Unit> function1, Object object, CoroutineContext coroutineContext) {
        super(1);
        this.$block = function1;
        this.$state = object;
        this.$context = coroutineContext;
    }

    @Override
    public final Object invoke(Object p0) {
        CoroutineContext coroutineContext = this.$context;
        AdManagerHolder.runBlock(this.$block, this.$state, coroutineContext);
        return Unit.INSTANCE;
    }
}
