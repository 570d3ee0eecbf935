package unnamed

import android.view.View

/**
 * The controller listener of the live-sport and downloaded-video players. Neither screen has
 * another video to switch to from the controller (the live list switches through its source row),
 * so a switch tap is only logged.
 */
class SetupCallback(private val host: Any) : MetaListener {
    override fun onSwitchVideo(view: View) {
        timber.log.Timber.d("switch video ignored by $host")
    }
}
