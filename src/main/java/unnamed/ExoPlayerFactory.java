package unnamed;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/** dkplayer's ExoPlayer factory under the name the player screens use. */
public class ExoPlayerFactory extends ExoMediaPlayerFactory {
}
