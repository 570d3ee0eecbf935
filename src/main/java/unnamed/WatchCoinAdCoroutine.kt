/*
 * Runs the coin-ad flow in the host activity's lifecycleScope, so it is cancelled when that
 * activity is destroyed.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

fun watchCoinAdCoroutine(fragment: BaseFragment<ViewBinding>, finishFun: () -> Unit) {
    // Any other activity type, or a null activity, launches nothing, so finishFun is not called.
    when (val act = fragment.activity) {
        is BaseActivity -> act.lifecycleScope.launch { baseActivityWatchCoinAd(act, finishFun) }
        is BaseFragmentActivity -> act.lifecycleScope.launch { baseFragmentActivityWatchCoinAd(act, finishFun) }
    }
}
