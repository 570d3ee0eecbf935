package unnamed

import java.util.TimerTask

/**
 * Timer task of a player screen: each run hands progress to the screen's UI thread, so it may read
 * and save the player's position. Nothing runs once the screen has left its activity.
 */
class ProgressTimerTask(private val player: BasePlayerFragment<*>, private val progress: () -> Unit) : TimerTask() {
    override fun run() {
        player.activity?.runOnUiThread { progress() }
    }
}
