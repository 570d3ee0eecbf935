package unnamed

import com.studio.framework.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Block of DialogClickListener5's download prompt (kind 2): starts the downloads that still wait, as the resume
 * dialog's ContinueDownloadListener does. The Java caller passes no continuation (null).
 */
class StartDownloadWorkerCoroutine(private val activity: MainActivity, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { StartDownloadInitCoroutine(activity).run() }.startCoroutineUninterceptedOrReturn(completion)
}
