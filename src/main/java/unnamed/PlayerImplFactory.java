package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * Gives the video view a new PlayerImpl bound to the passed context on every call.
 */
public final class PlayerImplFactory extends BasePlayerFactory {
    @Override
    public final AbstractPlayer createPlayer(Context context) {
        return new PlayerImpl(context);
    }
}
