package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The loading dialog of a LazyBindingFragment under the names the download lists call. */
fun LazyBindingFragment<*>.showLoadingDialog() = showLoading()
fun LazyBindingFragment<*>.hideLoadingDialog() = hideLoading()

/** The scope the downloaded list's save tasks run in: the fragment's lifecycle scope. */
val DownloadedVideoFragment.taskJobManager: CoroutineScope get() = lifecycleScope

/** Runs block on the IO dispatcher in scope. */
fun DownloadedVideoFragment.launchTaskIo(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(Dispatchers.IO, block = block)

/** Runs block on the main thread in the fragment's lifecycle scope. */
fun DownloadedVideoFragment.launchTaskMain(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(Dispatchers.Main, block = block)

/** Runs a dialog's confirmed action (started from the main thread) in the fragment's lifecycle scope. */
fun DownloadedVideoFragment.launchDialogMain(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(Dispatchers.Main, block = block)

/** The loading dialog with a string resource as its message. */
fun LazyBindingFragment<*>.showLoading(resId: Int) = showLoading(getString(resId))
