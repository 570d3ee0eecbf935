/*
 * A text view that animates a number from startValue to endValue over duration milliseconds with a
 * ValueAnimator, using int steps in integer mode and float steps otherwise. Per-frame text is set
 * by the IntValueUpdateListener or FloatValueUpdateListener that receives this view. The view also
 * listens to the animator itself: running is set when startRise begins and cleared in
 * onAnimationEnd, which stops a second start or a mode change from taking effect mid-animation.
 */
package com.studio.framework.widget.edittext;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.FloatValueUpdateListener;
import unnamed.IntValueUpdateListener;

public class RiseNumberTextView extends AppCompatTextView implements ValueAnimator.AnimatorListener {

    public static final int DEFAULT_STATE = 0;
    /**
     * Boxed flags. enableIntegerMode and startRise unbox them, so a null value would throw there.
     */
    public Boolean integerMode;
    public Boolean running;
    /**
     * In integer mode both bounds are truncated toward zero; for example, 9.8 animates to 9.
     */
    public float startValue;
    public float endValue;
    /**
     * Milliseconds passed to setDuration. The default of 0 ends the animation straight at
     * endValue.
     */
    public int duration;
    public final int decimalPlaces; // 小数点后几位

    //构建一个自定义回调接口
    public interface RiseEndListener {

    }

    public void setOnRiseEndListener(RiseEndListener listener) {
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        running = Boolean.FALSE;
        integerMode = Boolean.TRUE;
        startValue = 0.0f;
        endValue = 0.0f;
        duration = 0;
        decimalPlaces = 2;
    }


    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        running = Boolean.FALSE;
        integerMode = Boolean.TRUE;
        startValue = 0.0f;
        endValue = 0.0f;
        duration = 0;
        decimalPlaces = 2;
    }

    public RiseNumberTextView(Context context) {
        super(context);
        running = Boolean.FALSE;
        integerMode = Boolean.TRUE;
        startValue = 0.0f;
        endValue = 0.0f;
        duration = 0;
        decimalPlaces = 2;
    }

    /**
     * Ignored while an animation runs.
     */
    public final void enableIntegerMode() {
        if (!running) {
            integerMode = Boolean.TRUE;
        }
    }

    /**
     * A call made while running is ignored rather than restarting the animation.
     */
    public final void startRise() {
        if (!running) {
            running = Boolean.TRUE;
            ValueAnimator animator;
            if (integerMode) {
                animator = ValueAnimator.ofInt((int) startValue, (int) endValue);
                animator.addUpdateListener(new IntValueUpdateListener(this));
            } else {
                animator = ValueAnimator.ofFloat(startValue, endValue);
                animator.addUpdateListener(new FloatValueUpdateListener(this));
            }
            animator.setDuration(duration);
            animator.addListener(this);
            animator.start();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Clearing the flag lets the next startRise or enableIntegerMode take effect. Animator
        // calls onAnimationEnd after a cancel as well, so cancelling also clears it.
        running = Boolean.FALSE;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

}
