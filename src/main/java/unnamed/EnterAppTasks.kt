package unnamed

import android.content.Intent
import com.studio.framework.activity.MainActivity
import com.studio.framework.activity.WelcomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies com.studio.framework.activity.WelcomeActivity launches. Its callers pass a
// null completion, as for a compiled suspend lambda; the body runs in the launching coroutine.

/** Enters the app after the open is recorded: opens MainActivity and closes the welcome screen. */
class EnterAppTask(private val activity: WelcomeActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}

/** First-install work: fetches the remote source config, as unnamed.WelcomeActivity does on start. */
class FirstInstallTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkRemoteSourceConfig()
    }
}

/** Records the open and enters without the splash delay. */
class ImmediateEnterTask(private val activity: WelcomeActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WelcomeActivity.recordOpenAndEnter(activity)
    }
}
