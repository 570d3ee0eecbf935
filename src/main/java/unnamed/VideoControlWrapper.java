package unnamed;

import xyz.doikki.videoplayer.controller.ControlWrapper;

/** dkplayer's ControlWrapper as the floating window's controls take it: every call goes to the wrapper the player hands out. */
public class VideoControlWrapper extends ControlWrapper {
    public VideoControlWrapper(ControlWrapper wrapper) {
        super(wrapper, wrapper);
    }
}
