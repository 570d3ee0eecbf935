/*
 * A two-argument fold step over execution-context elements. It returns true if the running result
 * is already true or the current element is a CopyableElement, so a fold that starts from false
 * tells whether any element is copyable.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirstTransitionCombiner extends Lambda implements Function2 {
    public static final FirstTransitionCombiner INSTANCE = new FirstTransitionCombiner();

    public FirstTransitionCombiner() {
        super(2);
    }

    @Override
    public final Object invoke(Object accumulated, Object element) {
        boolean found = (Boolean) accumulated;
        ExecutionContext.Element contextElement = (ExecutionContext.Element) element;
        return found || contextElement instanceof CopyableElement;
    }
}
