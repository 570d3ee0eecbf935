/*
 * A surface for a video player view: attach the player, pass video size, rotation and scale type,
 * then release.
 */
package unnamed;

import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public interface VideoRenderer {
    View getView();

    void release();

    void setPlayer(AbstractPlayer player);

    void setScaleType(int scaleType);

    void setVideoRotation(int degree);

    void setVideoSize(int videoWidth, int videoHeight);
}
