package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * dkplayer's IControlComponent as the app's player views implement it: they take the show/hide
 * animation as the AlphaAnimation that BaseVideoController creates.
 */
public interface ControlComponent extends IControlComponent {
    void onVisibilityChanged(boolean isVisible, AlphaAnimation anim);

    @Override
    default void onVisibilityChanged(boolean isVisible, Animation anim) {
        onVisibilityChanged(isVisible, (AlphaAnimation) anim);
    }
}
