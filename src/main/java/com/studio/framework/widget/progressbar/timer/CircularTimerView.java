package com.studio.framework.widget.progressbar.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import unnamed.TimeUnitType;
import unnamed.TimerCallback;

/**
 * A ring that fills as a countdown runs, with the listener's text for the time left in its middle.
 * setupCountDown prepares the timer; countDownTimer.start() (or startCountdown()) runs it.
 */
public class CircularTimerView extends View {
    private static final long TICK_MS = 100L;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;
    private String text = "";
    private CountDownTimer countDownTimer;

    public CircularTimerView(Context context) {
        this(context, null);
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Progress in percent (0..100). */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public String getText() {
        return text;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    /**
     * Prepares a countdown of time units; the ring fills over total units (callers pass the same
     * value), the middle shows listener.formatSeconds(millis left), and listener.onTimerFinished()
     * is called at the end.
     */
    public void setupCountDown(final TimerCallback listener, long time, TimeUnitType unit, long total) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        final long totalMs = Math.max(1L, unit.toMillis(total));
        countDownTimer = new CountDownTimer(unit.toMillis(time), TICK_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                text = listener.formatSeconds(millisUntilFinished);
                setProgress(100f * (totalMs - millisUntilFinished) / totalMs);
            }

            @Override
            public void onFinish() {
                text = listener.formatSeconds(0L);
                setProgress(100f);
                listener.onTimerFinished();
            }
        };
    }

    public void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(3f, getWidth() / 12f);
        ringPaint.setStrokeWidth(stroke);
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ringPaint.setColor(0x55FFFFFF);
        canvas.drawArc(ring, 0f, 360f, false, ringPaint);
        ringPaint.setColor(0xFFFFFFFF);
        canvas.drawArc(ring, -90f, 360f * progress / 100f, false, ringPaint);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(getHeight() / 3f);
        canvas.drawText(text, getWidth() / 2f, (getHeight() - textPaint.ascent() - textPaint.descent()) / 2f, textPaint);
    }
}
