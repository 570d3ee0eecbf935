// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview), which is not served here:
// a ImageView that draws a badge (its helper a) over its top-right corner.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BGABadgeImageView extends AppCompatImageView {
    public final BGABadgeViewHelper a = new BGABadgeViewHelper(this);

    public BGABadgeImageView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BGABadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void showTextBadge(String text) {
        a.showText(text);
    }

    public void hiddenBadge() {
        a.b();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        a.draw(canvas);
    }
}
