/*
 * Requests fresh detail for the fragment's video, then starts loading episode nodes or similar
 * videos. load stops playback, resolves the source, launches a tip coroutine and clears player
 * sources. On Dispatchers.IO it launches a requestVideoDetail flow in lifecycleScope and keeps
 * that job in refreshJob. A FlagHolder shared by the catch, onEach and onCompletion stages records
 * whether detail arrived, and onCompletion branches on it. load returns once the flow is launched,
 * not when it ends.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

private class DetailVideoDataLoader(
    private val fragment: MovieDetailFragment,
    private val keepSource: Boolean,
    private val forceRefresh: Boolean
) {

    suspend fun load() {
        fragment.stopPlayback()
        fragment.source = AppConfig.getSource(fragment.video.source)
        fragment.lifecycleScope.launch { TipCoroutine(fragment) }
        fragment.clearPlayerSources()

        val success = FlagHolder()
        withContext(Dispatchers.IO) {
            JsonCodec().toJson(LoginedEntity(JsonCodec().toJson(fragment.video), AppUser()))
            Timber.d("注意后续字段值可能不准确")
            fragment.cancelRefreshJob()
            fragment.prepareLoading()
            fragment.refreshJob = fragment.requestVideoDetail(fragment.video, null)
                .catch {
                    fragment.tipSnackbar
                    Timber.e("requestVideoDetail $it")
                    success.value = false
                    fragment.isLoading = false
                    Timber.d("finally requestVideoDetail")
                }
                .onEach { video ->
                    Timber.d("requestVideoDetail video ${video.id} $video")
                    fragment.video = video
                    success.value = true
                    fragment.hasAutoPlayed = false
                    fragment.isLoading = false
                    Timber.d("finally requestVideoDetail")
                }
                .onCompletion {
                    val index = fragment.playIndex
                    val emptyNode = !fragment.hasEpisodes()
                    Timber.d("onCompletion emptyNode $emptyNode")

                    if (success.value) {
                        // This is true when nodes is null or empty: null gives null != false, and
                        // empty gives true != false. Only a non-empty list takes the cache path.
                        if (fragment.video.nodes?.isNullOrEmpty() != false) {
                            fragment.lifecycleScope.launch {
                                loadVideoNodeFromArticleLike(fragment, keepSource, forceRefresh)
                            }
                        } else {
                            fragment.lifecycleScope.launch {
                                cacheVideoNodeFromArticleLike(fragment, keepSource, forceRefresh)
                            }
                        }
                    } else {
                        fragment.lifecycleScope.launch { fragment.loadSimilar(keepSource) }
                    }
                }
                .flowOn(Dispatchers.IO)
                .launchIn(fragment.lifecycleScope)
        }
    }
}
