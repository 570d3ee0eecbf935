/*
 * Static helpers for 2D math and key-path matching: floor modulo, point addition, clamping, and
 * collecting resolved key paths. tempPoint is a single shared, mutable PointF.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public final class PointMath {
    public static final PointF tempPoint = new PointF();

    // Floor modulo of the integer parts of both values.
    public static int floorModInt(float f, float f2) {
        // Both floats are cut to int toward zero; when their signs differ and the remainder is
        // nonzero, the quotient is rounded down. For -7.5 and 3: -7/3 is -2, the remainder is -1,
        // so the quotient becomes -3 and the result is -7 - 3*(-3) = 2. A divisor whose magnitude
        // is below 1 becomes 0 and throws ArithmeticException.
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        boolean z = true;
        if ((i ^ i2) >= 0) {
            z = false;
        }
        return i - (i2 * (((i % i2) == 0 || !z) ? i3 : i3 - 1));
    }

    public static void addMatchedPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, KeyPathElementContent content) {
        // When the key path fully resolves at this depth to the content's name, a new KeyPath
        // built from the partial path gets that name added. A further KeyPath built from it
        // carries the content as its resolved element and is added to the accumulator.
        if (keyPath.fullyResolvesTo(depth, content.getName())) {
            String name = content.getName();
            currentPartialKeyPath.getClass();
            KeyPath extendedKeyPath = new KeyPath(currentPartialKeyPath);
            extendedKeyPath.keys.add(name);
            KeyPath resolvedKeyPath = new KeyPath(extendedKeyPath);
            resolvedKeyPath.resolvedElement = content;
            accumulator.add(resolvedKeyPath);
        }
    }

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static float clamp(float f, float f2, float f3) {
        // Arguments are value, min and max in that order; if min exceeds max, the result is always
        // min.
        return Math.max(f2, Math.min(f3, f));
    }
}
