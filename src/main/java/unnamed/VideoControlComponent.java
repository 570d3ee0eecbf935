package unnamed;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * dkplayer's IControlComponent under the names the floating window's controls use: the wrapper
 * arrives through setController and the progress through onProgressUpdate.
 */
public interface VideoControlComponent extends IControlComponent {
    void setController(VideoControlWrapper controller);

    void onProgressUpdate(int position, int duration);

    @Override
    default void attach(ControlWrapper controlWrapper) {
        setController(new VideoControlWrapper(controlWrapper));
    }

    @Override
    default void setProgress(int duration, int position) {
        onProgressUpdate(position, duration);
    }
}
