/*
 * Coroutine whose exception handler logs any failure with its context through ErrorLogger and
 * reports it as handled.
 */
package unnamed;

import kotlin.Unit;

public class CoroutineFailureHandler extends BaseCoroutine<Unit> {
    public CoroutineFailureHandler(ParentContext parent, boolean active) {
        super(parent, active);
    }

    @Override
    public final boolean handleException(Throwable e) {
        ErrorLogger.log(context, e);
        return true;
    }
}
