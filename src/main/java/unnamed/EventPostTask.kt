/*
 * TimerTask that, when fired, logs and posts IndexedKey(1, key) on the default EventBus.
 */
package unnamed

import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class EventPostTask(private val key: String) : TimerTask() {
    override fun run() {
        Timber.d("do post !")
        EventBus.getDefault().post(IndexedKey(1, key))
    }
}
