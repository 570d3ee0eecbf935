package unnamed

import org.greenrobot.eventbus.EventBus
import java.util.TimerTask

import timber.log.Timber

/**
 * Same body as EventPostTask, and also runs on the Timer's background thread.
 */
class EventPostTaskWithKey(private val key: String) : TimerTask() {
    override fun run() {
        Timber.d("do post !")
        EventBus.getDefault().post(IndexedKey(1, key))
    }
}
