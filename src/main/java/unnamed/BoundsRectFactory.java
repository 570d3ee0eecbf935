/*
 * Each invoke builds a new rectangle inset from the drawable's current bounds by half the stroke
 * width plus half a pixel on every side, so a stroke centred on that rectangle stays inside the
 * bounds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.graphics.RectF;

public final class BoundsRectFactory extends Lambda implements Function0
{
    public final BorderDrawable drawable;

    public BoundsRectFactory( final BorderDrawable drawable )
    {
        super( 0 );
        this.drawable = drawable;
    }

    @Override
    public final Object invoke()
    {
        final RectF rect = new RectF();
        // With left bound 0 and strokeWidth 4, left is 0 + 2 + 0.5 = 2.5, and the other three
        // sides move inward by the same 2.5.
        rect.left = this.drawable.getBounds().left + this.drawable.strokeWidth / 2.0f + 0.5f;
        rect.right = this.drawable.getBounds().right - this.drawable.strokeWidth / 2.0f - 0.5f;
        rect.top = this.drawable.getBounds().top + this.drawable.strokeWidth / 2.0f + 0.5f;
        rect.bottom = this.drawable.getBounds().bottom - this.drawable.strokeWidth / 2.0f - 0.5f;
        return rect;
    }
}
