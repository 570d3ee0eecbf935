// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: the player
// manager. No GSY player is ever created in this build, so releasing all of them has nothing to do.
package com.shuyu.gsyvideoplayer;

public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
    }
}
