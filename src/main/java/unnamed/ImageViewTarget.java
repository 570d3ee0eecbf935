/*
 * Image target that wraps an ImageView and shows the drawable it is given; the value arrives
 * untyped and must be a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends ViewTargetBase {
    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setDrawable(Object v) {
        Drawable drawable = (Drawable) v;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}
