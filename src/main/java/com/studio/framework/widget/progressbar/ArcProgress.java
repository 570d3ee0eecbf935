package com.studio.framework.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** An arc that fills with the progress (0..100), the percentage inside it and a line of text below. */
public class ArcProgress extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int progress;
    private String bottomText;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    public String getBottomText() {
        return bottomText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(4f, getWidth() / 20f);
        arcPaint.setStrokeWidth(stroke);
        arc.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        arcPaint.setColor(0xFFDDDDDD);
        canvas.drawArc(arc, 135f, 270f, false, arcPaint);
        arcPaint.setColor(0xFFFF9800);
        canvas.drawArc(arc, 135f, 270f * Math.max(0, Math.min(100, progress)) / 100f, false, arcPaint);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(getHeight() / 6f);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, textPaint);
        if (bottomText != null) {
            canvas.drawText(bottomText, getWidth() / 2f, getHeight() - stroke, textPaint);
        }
    }
}
