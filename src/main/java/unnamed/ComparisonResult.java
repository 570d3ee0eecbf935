/*
 * Implements the active state of a comparison chain. Each compare call maps its sign to LESS,
 * GREATER or ACTIVE, so the chain stays active only while the operands are equal. result() here is
 * 0.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonResult extends ComparisonChain {
    public static final ComparisonChain fromSign(int sign) {
        ComparisonChain result;
        if (sign < 0) {
            result = ComparisonChain.LESS;
        } else if (sign > 0) {
            result = ComparisonChain.GREATER;
        } else {
            result = ComparisonChain.ACTIVE;
        }

        return result;
    }

    @Override
    public final ComparisonChain compare(int left, int right) {
        // Compares without subtracting, so compare(Integer.MIN_VALUE, 1) gives LESS instead of
        // overflowing.
        return fromSign(left < right ? -1 : (left > right ? 1 : 0));
    }

    @Override
    public final ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return fromSign(comparator.compare(left, right));
    }

    @Override
    public final ComparisonChain compareFalseFirst(boolean left, boolean right) {
        // false sorts first: compareFalseFirst(false, true) gives -1, which is LESS.
        return fromSign(left == right ? 0 : (!left ? -1 : 1));
    }

    @Override
    public final ComparisonChain compareTrueFirst(boolean left, boolean right) {
        // The operands are swapped: compareTrueFirst(true, false) finds right false, which gives
        // -1, LESS.
        return fromSign(right == left ? 0 : (!right ? -1 : 1));
    }

    @Override
    public final int result() {
        return 0;
    }
}
