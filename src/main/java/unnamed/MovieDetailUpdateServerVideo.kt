/*
 * Refreshes the detail screen for the current video by launching two flows on lifecycleScope, each
 * run on Dispatchers.IO. The first asks for source detail of the selected node and only logs the
 * result. The second asks for video detail, drops ignored media and appends any new media to the
 * series list. The previous refresh job is cancelled before the second flow starts, and the new
 * one is stored for the next call. Any exception is caught and logged.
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
import timber.log.Timber

internal fun MovieDetailFragment.updateServerVideo() {
    try {
        // The source-detail request runs only when nodes exist; a selectedPosition outside the
        // list throws, which the outer catch absorbs.
        if (mVNodeAdapter.items.size > 0) {
            val video = mVideo.copy()
            val node = mVNodeAdapter.items[mVNodeAdapter.selectedPosition]
            Timber.d("")
            requestSourceDetail(video, node, ProviderOptions(type = 11))
                .catch { error -> Timber.d(error.toString()) }
                .onEach { sourceVideo ->
                    Timber.d(sourceVideo.medias?.size.toString())
                }
                .onCompletion { Timber.d("") }
                .flowOn(Dispatchers.IO)
                .launchIn(lifecycleScope)
        }

        val videoCopy = mVideo.copy()
        // Cancelling first stops an older refresh from appending the same new media again after
        // this one starts.
        cancelRefreshJob()
        Timber.d("")

        val job = requestVideoDetail(videoCopy, ProviderOptions(type = 11))
            .catch { e -> Timber.d(e.toString()) }
            .onEach { video ->
                try {
                    // Results are applied only when source and id still match mVideo, so a reply
                    // for a video the screen has since left is ignored.
                    if (mVideo.source == video.source) {
                        if (mVideo.id == video.id) {
                            Timber.d(video.medias?.size.toString())
                            val medias = video.medias
                            if (medias != null && medias.isNotEmpty()) {
                                val items = mSeriesAdapter.items as List<MediaItem>
                                // Leave out medias whose title is ignored for this video's source
                                val filteredMedias = if (ignoredMediaNames.isNotEmpty()) {
                                    // For example, an ignored entry with mVideo's source and title
                                    // "Ep 3" removes every media titled "Ep 3"; entries for other
                                    // sources remove nothing.
                                    medias.filterNot { m ->
                                        ignoredMediaNames.any { ignoredMediaName ->
                                            ignoredMediaName.source == mVideo.source && ignoredMediaName.title == m.title
                                        }
                                    }.toMutableList()
                                } else {
                                    medias
                                }
                                LocaleHelper.defaultLocale
                                // A null result means nothing is added.
                                val mediaInsertions = LocaleHelper.appUtils.findNewMedias(filteredMedias, items)
                                if (mediaInsertions != null) {
                                    Timber.d(mediaInsertions.size.toString())
                                    // lifecycleScope runs on the main dispatcher, so adapter
                                    // changes happen on the UI thread rather than the IO thread of
                                    // the flow.
                                    lifecycleScope.launch {
                                        for (mediaInsertion in mediaInsertions) {
                                            mSeriesAdapter.addItem(mediaInsertion)
                                        }
                                    }
                                }
                            }
                        } else {
                            Timber.d("")
                        }
                    } else {
                        Timber.d("")
                    }
                } catch (e: Exception) {
                    // Catching inside onEach keeps one failed emission from ending the flow.
                    Timber.d("")
                }
            }
            .onCompletion { Timber.d("") }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)

        // Stored so the next call's cancelRefreshJob can stop this flow.
        this.refreshJob = job
    } catch (exception: Exception) {
        Timber.d("")
    }
}
