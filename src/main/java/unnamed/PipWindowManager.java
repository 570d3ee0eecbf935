package unnamed;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Keeps the player shown in the floating window (PipControlView's close button detaches and
 * releases it). One per process.
 */
public final class PipWindowManager {
    private static PipWindowManager instance;

    /** The player the floating window shows; nothing in the program hands one over yet. */
    public VideoView videoView;

    private PipWindowManager() {}

    public static synchronized PipWindowManager getInstance() {
        if (instance == null) {
            instance = new PipWindowManager();
        }
        return instance;
    }
}
