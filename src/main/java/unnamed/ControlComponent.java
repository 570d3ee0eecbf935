package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * dkplayer's IControlComponent as the app's player views implement it: they take the show/hide
 * animation as the AlphaAnimation that BaseVideoController creates. Some views implement the
 * player-state and progress events under their own names (onScreenStateChanged / onScreenModeChanged;
 * onOrientationChanged / onProgressChanged / onProgressUpdate), so each event is handed to every one
 * of those names, and a view answers under the one it implements.
 */
public interface ControlComponent extends IControlComponent {
    void onVisibilityChanged(boolean isVisible, AlphaAnimation anim);

    @Override
    default void onVisibilityChanged(boolean isVisible, Animation anim) {
        onVisibilityChanged(isVisible, (AlphaAnimation) anim);
    }

    @Override
    default void onPlayerStateChanged(int playerState) {
        onScreenStateChanged(playerState);
        onScreenModeChanged(playerState);
    }

    @Override
    default void setProgress(int duration, int position) {
        onOrientationChanged(duration, position);
        onProgressChanged(duration, position);
        onProgressUpdate(duration, position);
    }

    default void onScreenStateChanged(int playerState) {
    }

    default void onScreenModeChanged(int playerState) {
    }

    default void onOrientationChanged(int duration, int position) {
    }

    default void onProgressChanged(int duration, int position) {
    }

    default void onProgressUpdate(int duration, int position) {
    }
}
