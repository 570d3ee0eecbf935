package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Gives the video view a new AndroidMediaPlayer bound to the passed context on every call.
 */
public final class PlayerImplFactory extends PlayerFactory<AbstractPlayer> {
    @Override
    public final AbstractPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
