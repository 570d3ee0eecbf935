package unnamed

import xyz.doikki.videoplayer.player.VideoView

/** Picture scale of the player; value is the dkplayer VideoView screen-scale type it stands for. */
enum class ScreenScale(val value: Int) {
    DEFAULT(VideoView.SCREEN_SCALE_DEFAULT),
    T_16_9(VideoView.SCREEN_SCALE_16_9),
    T_4_3(VideoView.SCREEN_SCALE_4_3),
    MATCH_FULL(VideoView.SCREEN_SCALE_MATCH_PARENT),
}
