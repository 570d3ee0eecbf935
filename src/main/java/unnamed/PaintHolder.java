/*
 * A single shared Paint, created at class load, for drawing bitmaps; any change to it affects
 * every user.
 */
package unnamed;

import android.graphics.Paint;

// 抗锯齿 + 双线性滤镜
public final class PaintHolder {

    public static final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
