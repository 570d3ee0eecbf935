/*
 * When run, asks the fragment's host activity to remove ads and passes finishFun along, directly
 * for a BaseActivity or through a coroutine for a BaseFragmentActivity.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RemoveAdRunnable(
    private val fragment: LazyBindingFragment<*>,
    private val finishFun: () -> Unit
) : Runnable {
    override fun run() {
        val activity = fragment.activity
        if (activity is BaseActivity) {
            activity.requestRemoveAd(finishFun)
        } else if (activity is BaseFragmentActivity) {
            val scope = activity.lifecycleScope
            val coroutine = RequestRemoveAdCoroutine(activity, finishFun, null)
            // lifecycleScope cancels this coroutine when the activity is destroyed.
            scope.launch { coroutine.invokeSuspend(Unit) }
        }
    }
}
