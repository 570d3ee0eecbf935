package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Does nothing when the activity is null or of none of these types.
 */
fun RequestRemoveAdContinuation(fragment: androidx.fragment.app.Fragment,finishFun: () -> Unit) {
    val activity = fragment.activity
    if (activity is BaseActivity || activity is BaseActivity2) {
        activity.requestRemoveAd(finishFun)
    } else if (activity is BaseFragmentActivity) {
        activity.lifecycleScope.launch {
            RequestRemoveAdCoroutine(activity, finishFun, null).invokeSuspend(Unit)
        }
    }
}
