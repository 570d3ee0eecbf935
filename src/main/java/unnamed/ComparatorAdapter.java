/*
 * Adapts a two-argument Kotlin function into a Comparator; the sign of the function's integer
 * result orders the two values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final Function2 function;

    public ComparatorAdapter(CompareFunction function) {
        this.function = function;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ((Number) this.function.invoke(a, b)).intValue();
    }
}
