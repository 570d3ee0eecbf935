/*
 * Loads details for every video in the fragment's mVideo list and reports them to the live detail
 * screen. invoke starts the detail load, resets sources, and then launches a flow in the
 * fragment's lifecycleScope. The flow maps each video through its configured source, passes any
 * medias to the fragment, and uses the first result for the title and a refresh. If an error
 * occurs, error tips appear with a snackbar retry that runs invoke again.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.widget.DebounceClickListener
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class LiveDetailAllVideosLambda(private val fragment: LiveDetailFragment) {
    suspend operator fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.loadLiveDetail()
        }
        fragment.resetSources()
        // Counts the videos that have been handled, so only the first one sets the title; it is
        // read and incremented on Main.
        var index = 0
        // launchIn returns at once, so invoke finishes before any video has been processed.
        withContext(Dispatchers.IO) {
            fragment.mVideo.asFlow()
                .map {
                    // 获取详细资料
                    AppConfig.getSource(it.source).q(it, null)
                }.catch { _ ->
                    withContext(Dispatchers.Main) {
                        // After catch the flow completes, so videos later in the list are not
                        // loaded.
                        showErrorTips(fragment)
                    }
                }.onEach { video ->
                    val medias = video.medias
                    if (medias != null) {
                        fragment.lifecycleScope.launch {
                            fragment.addVideoMedias(medias, video)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        if (index == 0) {
                            fragment.binding.detailTitle.text = video.title
                            fragment.lifecycleScope.launch {
                                fragment.refreshLiveDetail()
                            }
                        }
                        index++
                    }
                }
                .flowOn(Dispatchers.IO)
                .launchIn(fragment.lifecycleScope)
        }
    }

    private fun showErrorTips(fragment: LiveDetailFragment) {
        fragment.lifecycleScope.launch {
            fragment.refreshLiveDetail()
        }
        fragment.binding.playTips.text = AppContextHolder.context.getString(R.string.video_detail_error_tips)
        fragment.snackbar?.setAction(fragment.snackbar!!.context.getText(R.string.retry),
            object : DebounceClickListener {
                override fun onNoDoubleClick(view: View?) {
                    fragment.lifecycleScope.launch {
                        // A retry runs the whole sequence again, including resetSources.
                        invoke()
                    }
                    fragment.snackbar?.dismiss()
                }
            })
        fragment.snackbar?.show()
    }
}
