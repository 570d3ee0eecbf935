package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the mine tab's last-watched list when the tab resumes, so a video watched meanwhile
 * shows at once (the same reload as MineFragment.onMessageEvent). The list exists only with
 * meta access, as in onViewCreated.
 */
class ResumeLoadCoroutine(private val fragment: MineFragment) {
    suspend fun run() {
        if (ActionTracker.isMetaAuthNoAccesss()) return
        withContext(Dispatchers.Main) {
            fragment.lastVideos.clear()
            fragment.loadLastVideos()
        }
    }
}
