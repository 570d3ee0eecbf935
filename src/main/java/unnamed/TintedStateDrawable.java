/*
 * State-list drawable that shows the same drawable in every state and applies a colour filter only
 * while the selected state is set. It re-evaluates that on each state change.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class TintedStateDrawable extends StateListDrawable {

    public final int color;

    public TintedStateDrawable(
            final Drawable originalDrawable,
            final int color
    ) {
        super();
        this.color = color;
        // Both entries use the same drawable, so only the tint differs. The empty state set
        // matches any state and must come after the selected entry, because the first match wins.
        this.addState(
                new int[]{
                        android.R.attr.state_selected
                },
                originalDrawable
        );
        this.addState(
                new int[]{
                },
                originalDrawable
        );
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean selected = false;
        for (final int state : states) {
            if (state == android.R.attr.state_selected) {
                selected = true;
            }
        }
        // SRC_ATOP replaces the drawable's colour with the given color while keeping its alpha,
        // for example a tinted icon.
        if (selected) {
            this.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            this.clearColorFilter();
        }
        return super.onStateChange(states);
    }
}
