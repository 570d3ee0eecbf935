package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class CacheVideoNodeLambda(
  private val fragment: MovieDetailFragment,
  private val keepSource: Boolean,
  private val isSwitchNode: Boolean,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    with(fragment) {
    try{
    binding.vnodeLy.visibility = View.VISIBLE
    // Throws if nodes is null; the outer catch logs it.
    val newLinks = mVideo.nodes!!.toMutableList()
    // Launched without waiting, so the list update may land after the index check below, which
    // therefore reads newLinks rather than the adapter.
    lifecycleScope.launch {
      updateVNodeList(newLinks)
    }
    withContext(Dispatchers.IO) {
      source = AppConfig.getSource(mVideo.source)
      var lastPlayedIndex = MovieTagRepository.getVNodeIndex(mVideo.id, mVideo.source)
      // Fall back to the first node when the stored index is out of range
      if (lastPlayedIndex < 0 || lastPlayedIndex >= newLinks.size) lastPlayedIndex = 0
      withContext(Dispatchers.Main) {
        val adapter = mVNodeAdapter
        // Both the old and new positions are refreshed so the previous highlight is cleared.
        val previous = adapter.selectedPosition
        adapter.selectedPosition = lastPlayedIndex
        // False while the adapter's list is empty or still the shorter old one; nothing is notified then.
        if (lastPlayedIndex < adapter.items.size) {
          adapter.notifyItemChanged(previous)
          adapter.notifyItemChanged(adapter.selectedPosition)
        }
      }
      requestSourceDetail(mVideo, newLinks[lastPlayedIndex], null)
          .catch { e ->
            Timber.e(e.toString())
            // On failure, the loading skeleton is removed and similar titles load instead.
            lifecycleScope.launch {
              dismissSkeletonLoading()
              loadSimilar(keepSource)
            }
          }
          .collect { node ->
            Timber.e(node.toString())
            // Each emitted node is handled on lifecycleScope, not in this IO context.
            lifecycleScope.launch { refreshVNodeSource(node, keepSource, isSwitchNode) }
          }
    }
    } catch (e: Exception) { Timber.e(e) }
    }
  }
}
