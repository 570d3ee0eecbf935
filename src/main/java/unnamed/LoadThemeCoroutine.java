package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Loads the theme tabs of the home catalog (see DefaultThemeLoader) as a launchable block. */
public final class LoadThemeCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MovieTabLayoutFragment owner;

    public LoadThemeCoroutine(MovieTabLayoutFragment owner, Continuation<?> continuation) {
        this.owner = owner;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new DefaultThemeLoader(owner).load(continuation);
    }
}
