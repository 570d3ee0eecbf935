package unnamed

import xyz.doikki.videoplayer.player.VideoView

/**
 * Picture scale of the player; value is the dkplayer VideoView screen-scale type it stands for,
 * string its label.
 */
enum class ScreenScale(val value: Int, val string: String) {
    DEFAULT(VideoView.SCREEN_SCALE_DEFAULT, "Default"),
    T_16_9(VideoView.SCREEN_SCALE_16_9, "16:9"),
    T_4_3(VideoView.SCREEN_SCALE_4_3, "4:3"),
    MATCH_FULL(VideoView.SCREEN_SCALE_MATCH_PARENT, "Fill"),
}
