/*
 * Resolves each media entry through the configured source on IO and adds every result, with its
 * backups, to the fragment's player source list once per key. When the flow completes and the
 * fragment is ready, playback starts from the first source. The loading indicator is hidden on the
 * main thread after each result and after an error. The flow is collected in the fragment's
 * lifecycle scope, so it stops when that scope is cancelled.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class MediaLoadCoroutine(private val mediaList: List<Media>, private val fragment: LiveDetailFragment, private val sourceHolder: Video) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // launchIn returns at once, so run() finishes before any media is resolved.
            mediaList.asFlow()
                .map { AppConfig.getSource(sourceHolder.source).resolve(it, null) }
                .catch {
                    withContext(Dispatchers.Main) {
                        fragment.mPlayController.hideLoading()
                    }
                    // The error is only logged, so the flow still ends normally.
                    timber.log.Timber.d(it.toString())
                }
                .onCompletion {
                    // onCompletion sits after catch, so this runs after a failure as well as after
                    // success.
                    fragment.run {
                        Timber.d(ready.toString())
                        fragment.lifecycleScope.launch() {
                            if (ready) {
                                if (AppContextHolder.appBaseConfig.isVipFunction && !AppConfig.getIsSpVer() && System.currentTimeMillis() > (if (AppConfig.isForeverVip()) 7258089599L else AppConfig.getVipTime()) * 1000L) {
                                    // playback starts from the first source either way
                                }
                                // Resetting sourcePosition before playSource(0) keeps the selected
                                // index in line with the source that plays.
                                sourcePosition = 0
                                playSource(0, false)
                            }
                        }

                    }
                }
                .onEach {
                    timber.log.Timber.d(it.toString())
                    // Source plus id lets the same id from different sources be kept apart in
                    // pendingSources.
                    val key = sourceHolder.source + it.id
                    // Controller and adapter are view objects, so they are touched only on the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        fragment.mPlayController.hideLoading()
                        if (!fragment.pendingSources.contains(key)) {
                            fragment.pendingSources.add(key)
                            fragment.mPlayerSourceAdapter.add(it)
                        }
                        // Backups use the same key rule, so a backup already listed is skipped.
                        it.backup?.let {
                            it.forEach { backupMedia ->
                                val backupKey = sourceHolder.source + backupMedia.id
                                if (!fragment.pendingSources.contains(backupKey)) {
                                    fragment.pendingSources.add(backupKey)
                                    fragment.mPlayerSourceAdapter.add(backupMedia)
                                }
                            }
                        }
                    }
                }
                .flowOn(Dispatchers.IO)
                .launchIn(fragment.lifecycleScope)
        }
    }

}
