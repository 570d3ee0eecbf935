// Stand-in for SlantedTextView (com.haozhang.lib), which is not served here: a corner ribbon view
// that draws its text on a slanted band across its top-left corner. a(text) and setText(text) set
// the text.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bandPaint.setColor(Color.rgb(0xd3, 0x2f, 0x2f));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public SlantedTextView a(CharSequence text) {
        return setText(text);
    }

    public SlantedTextView setText(CharSequence text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h);
        float band = size / 3f;
        Path path = new Path();
        path.moveTo(0, size - band);
        path.lineTo(size - band, 0);
        path.lineTo(size, 0);
        path.lineTo(0, size);
        path.close();
        canvas.drawPath(path, bandPaint);
        canvas.save();
        float c = size - band / 2f;
        canvas.rotate(-45, c / 2f, c / 2f);
        canvas.drawText(text.toString(), c / 2f, c / 2f - (textPaint.descent() + textPaint.ascent()) / 2f,
                textPaint);
        canvas.restore();
    }
}
