/*
 * Gives the Integer value between a keyframe's start and end for progress f. A value callback, if
 * set, may supply the result first.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeInterpolator extends jh2 {
    public final int getIntegerValue(ih2<Integer> keyframe, float f) {
        Integer num;
        float interpolatedValue;
        // Both b and c must be non-null, or an IllegalStateException is thrown.
        if (keyframe.b == null || (num = keyframe.c) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Integer num2 = (Integer) keyframe.b;
        er2 valueCallback = this.e;
        // A non-null result from callback e is returned as is; null falls through to the computed
        // value.
        if (valueCallback != null) {
            Integer num3 = (Integer) valueCallback.b(keyframe.g, keyframe.h, num2, num, f, e(), d);
            if (num3 != null) {
                return num3;
            }
        }
        // f goes through h53.b with bounds 0 and 1 before o7.e combines it with start and end.
        interpolatedValue = h53.b(f, 0.0f, 1.0f);
        return o7.e(num2.intValue(), interpolatedValue, num.intValue());
    }

    @Override
    public final Object g(ih2 keyframe, float f) {
        return getIntegerValue(keyframe, f);
    }

    public IntegerKeyframeInterpolator(List list) {
        super(list);
    }
}
