/*
 * Applies a speed picked in the detail fragment's speed popup to that fragment's video view, e.g.
 * 1.5f for one and a half times normal speed; the view must be initialized first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class SpeedListener {
    public final DuanjuDetailFragment fragment;

    public SpeedListener(DuanjuDetailFragment duanjuDetailFragment) {
        this.fragment = duanjuDetailFragment;
    }

    public void onSpeedChanged(float f) {
        BaseVideoView baseVideoView = this.fragment.mVideoView;
        if (baseVideoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        baseVideoView.setSpeed(f);
    }
}
