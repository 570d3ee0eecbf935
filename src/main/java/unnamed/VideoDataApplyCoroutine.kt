/*
 * Applies the outcome of a detail fetch to the fragment, running in its lifecycle scope after
 * collection ends. If the shared flag says loading failed, it shows the retry UI and stops.
 * Otherwise it fills the header views, scrolls to and plays the current index, and may swap the
 * title list for placeholders.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDataApplyCoroutine(
    private val flag: FlagHolder,
    private val fragment: TvCatalogDetailFragment,
    private val mediaList: MutableList<Media>,
    private val useCache: Boolean,
    private val playAfterLoad: Boolean
) {

    suspend fun apply() {
        if (!flag.loaded) {
            withContext(Dispatchers.Main) {
                VideoDataErrorRetryCoroutine(fragment, playAfterLoad).run()
            }
            return
        }
        // The medias are added to the list made by VideoDataCollectCoroutine; a null medias adds
        // nothing.
        fragment.video.medias?.let(mediaList::addAll)
        if (useCache) {
            // The background source update runs only on the cache path and works on that same
            // list.
            fragment.lifecycleScope.launch(Dispatchers.Default) {
                VideoSourceUpdateCoroutine(mediaList, fragment).updateSources()
            }
        }

        val binding = fragment.binding
        binding.detailSourceName.text = ActionTracker.getSourceText(fragment.video.source)
        fragment.lifecycleScope.launch {
            fragment.loadDetailInfo()
        }
        binding.detailTitle.text = fragment.video.title
        binding.summaryTitle.visibility = if (fragment.video.summary.isBlank()) View.GONE else View.VISIBLE
        binding.summaryTitle.setOnClickListener(fragment::onClick)
        // When medias is null the bound defaults to 1, so only index 0 scrolls. For example,
        // playIndex 3 scrolls with 5 medias but not with 3.
        if (fragment.playIndex != -1 && fragment.playIndex < (fragment.video.medias?.size ?: 1)) {
            binding.recyclerView.scrollToPosition(fragment.playIndex)
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(fragment.playIndex, 0)
        }

        val cover = fragment.video.cover
        // Only the first cover entry is loaded, and it is skipped if it appears in noShowPicList.
        if (!cover.isNullOrEmpty() && !ActionTracker.noShowPicList.contains(cover[0])) {
            fragment.playController.loadCover(cover[0])
        }
        fragment.lifecycleScope.launch {
            fragment.refreshPlayerState()
        }
        fragment.playByIndex(fragment.playIndex, fragment.isFirstPlay, playAfterLoad)
        val appBaseConfig = AppContextHolder.appBaseConfig
        // The title list becomes placeholders of equal size only when VIP features are on, the
        // play index needs VIP, and getIsSpVer is false.
        if (appBaseConfig.isVipFunction && appBaseConfig.playIndexNeedVip && !ActionTracker.getIsSpVer()) {
            fragment.video.medias?.let {
                fragment.mediaList = AppUtils.createPlaceholderList(it.size)
                fragment.mTvTitleAdapter.updateList(fragment.mediaList)
            }
        }
    }

}
