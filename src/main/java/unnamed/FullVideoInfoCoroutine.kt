/*
 * Loads the full details for a video that has no media yet and then starts its playback in the
 * given fragment. The detail flow comes from the source that ActionTracker picks for the video's
 * source, runs on the IO dispatcher and is launched in the fragment's lifecycleScope. Each emitted
 * video is stored, and when the flow ends that stored video decides the next step. A first media
 * with a usable url is played at once; otherwise its play info is fetched first.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class FullVideoInfoCoroutine(
    private val video: Video,
    private val fragment: TiktokPlayFragment,
    private val autoPlay: Boolean
) {

    /**
     * Returns as soon as the flow is launched, without waiting for it; the loading then runs in
     * the fragment's lifecycleScope and stops with that scope.
     */
    suspend fun collectFullVideoInfo() {
        val vidoe = video
        var fullVideo: Video? = null
        val medias = vidoe.medias
        // Only a video whose medias are null or empty is loaded; a video that already has medias
        // gets no loading or playback call from here.
        if (medias.isNullOrEmpty()) {
            Timber.d("开始读取视频全量信息 ${vidoe.title}")
            ActionTracker.getSource(vidoe.source)
                .loadDetail(vidoe, null)
                .catch {
                    it.printStackTrace()
                    Timber.d(it.toString())
                }
                .onCompletion {
                    // Runs after a normal end and also after catch has logged an error; fullVideo
                    // is null if nothing was emitted, and then nothing is played.
                    fullVideo?.let { video ->
                        video.medias?.let { medias ->
                            if (medias.isNotEmpty() && !medias[0].url.isBlank()) {
                                Timber.d("通用信息mediaItem已就绪")
                                TiktokPlayFragment.loadVideoMedia(
                                    fullVideo!!,
                                    fragment,
                                    autoPlay
                                )
                            } else {
                                // A first media with a blank url needs its play info fetched; each
                                // fetched item replaces the whole medias list with just that one
                                // item before playback.
                                if (medias.isNotEmpty()) {
                                    Timber.d("开始读取视频播放信息 ${vidoe.title}")
                                    ActionTracker.getSource(video.source)
                                        .fetchPlayMedia(medias[0], null)
                                        .catch {
                                            it.printStackTrace()
                                            Timber.d(it.toString())
                                        }
                                        .collect {
                                            video.medias = arrayListOf(it)
                                            Timber.d("播放信息mediaItem已就绪 $it")
                                            TiktokPlayFragment.loadVideoMedia(
                                                video,
                                                fragment,
                                                autoPlay
                                            )
                                        }
                                }
                            }
                        }

                    }

                }
                .onEach {
                    // Keeps only the latest emitted video, which onCompletion reads once the flow
                    // ends.
                    fullVideo = it
                    Timber.d(it.toString())
                }
                .flowOn(Dispatchers.IO)
                .launchIn(fragment.lifecycleScope)
        }
    }
}
