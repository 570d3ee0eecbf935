/*
 * Refreshes the fragment's current video. It resolves the video's source, shows the HTML-decoded
 * title, then collects the detail flow in the lifecycle scope. The flags isOk and isFailed are
 * shared across the flow stages and choose between loading nodes, caching them or showing a toast.
 * The call returns once the flow is launched, not when it finishes.
 */
package unnamed

import android.text.Html
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun DuanjuDetailFragment.getVideoData(isRefresh: Boolean, getNodes: Boolean) {
    showLoading()
    source = AppConfig.getSource(mVideo.source)
    binding.videoName.text = Html.fromHtml(mVideo.title)
    var isOk = false
    var isFailed = false

    withContext(Dispatchers.IO) {
        Timber.w("视频数据获取 ${Gson().toJson(
            LoginedEntity(
                Gson().toJson(mVideo),
                AppUser()
            )
        )}")

        try {
            // Cancelling any earlier fetch keeps two collections from overwriting mVideo at the
            // same time.
            sourceJob?.cancel()
        } catch (e: Exception) {
            Timber.w(e.toString())
        }
        // catch only sees upstream failures. Once it handles one, the flow completes normally, so
        // onCompletion sees isFailed true and does not show a second toast.
        sourceJob = source.fetchVideoDetail(mVideo, null)!!
            .catch {
                isOk = false
                isFailed = true
                lifecycleScope.launch {
                    hideLoadingDialog()
                    showStyledToastResource(R.string.net_error)
                }
            }
            .onEach {
                Timber.w("VideoEntity ${it?.id} $it")
                isOk = true
                // A null emission keeps the current video but still counts as success.
                mVideo = it ?: mVideo
            }
            .onCompletion {
                Timber.w("视频数据 $isOk $playIndex ${hasMultiEpisode}")

                if (isOk) {
                    if (mVideo.nodes.isNullOrEmpty()) {
                        lifecycleScope.launch {
                            loadVideoNodes(isRefresh, getNodes)
                        }
                    } else {
                        cacheVideoNode(isRefresh, getNodes)
                    }
                } else if (!isFailed) {
                    lifecycleScope.launch {
                        showStyledToastResource(R.string.net_error)
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }
}
