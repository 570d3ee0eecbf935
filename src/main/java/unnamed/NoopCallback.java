package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A step of the update download that does nothing (kind names the call site). */
public final class NoopCallback implements Function1 {
    public final int kind;

    public NoopCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
