// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview), which is not served here:
// a TextView that draws a badge (its helper a) over its top-right corner.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BGABadgeTextView extends AppCompatTextView {
    public final BGABadgeViewHelper a = new BGABadgeViewHelper(this);

    public BGABadgeTextView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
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
