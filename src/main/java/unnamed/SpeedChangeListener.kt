/*
 * Applies a chosen playback speed to the fragment's player and stores it in player settings.
 */
package unnamed

class SpeedChangeListener(private val fragment: JieShuoListFragment) : SpeedListener(null) {
    override fun onSpeedChanged(speed: Float) {
        fragment.mVideoView.speed = speed
        PlayerSettings.setPlaySpeed(speed)
    }
}
