// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview), which is not served here: the badge
// state a badge view keeps, under the short names its callers (and unnamed.DragBadgeView) use:
// i the badge text, k whether the badge shows, c the badge colour, d the text colour, e the text
// size, h the padding, m the badge's rectangle as last drawn, o whether a badge dragged back into
// range is kept, a_5 the host view; b() hides the badge. draw() paints a dot (no text) or a pill
// with the text at the host's top-right corner.
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class a_2 {
    public String i;
    public boolean k;
    public int c = Color.RED;
    public int d = Color.WHITE;
    public float e;
    public int h;
    public final RectF m = new RectF();
    public boolean o;
    public final View a_5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a_2(View host) {
        this.a_5 = host;
        float density = host.getResources().getDisplayMetrics().density;
        e = 10 * host.getResources().getDisplayMetrics().scaledDensity;
        h = (int) (4 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** shows text as the badge */
    public void showText(String text) {
        i = text;
        k = true;
        a_5.postInvalidate();
    }

    /** hides the badge */
    public void b() {
        k = false;
        a_5.postInvalidate();
    }

    public void draw(Canvas canvas) {
        if (!k) {
            return;
        }
        String text = i == null ? "" : i.trim();
        paint.setTextSize(e);
        float height = text.isEmpty() ? 2 * h : e + h;
        float width = text.isEmpty() ? height : Math.max(height, paint.measureText(text) + 2 * h);
        float right = a_5.getWidth();
        m.set(right - width, 0, right, height);
        paint.setColor(c);
        canvas.drawRoundRect(m, height / 2, height / 2, paint);
        if (!text.isEmpty()) {
            paint.setColor(d);
            canvas.drawText(text, m.centerX(), m.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
