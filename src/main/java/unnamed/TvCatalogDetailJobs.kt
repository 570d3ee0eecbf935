package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows TvCatalogDetailFragment's source list again after mediaUrls changed, with the current source selected. */
suspend fun refreshSourcesCoroutine(fragment: TvCatalogDetailFragment) {
    withContext(Dispatchers.Main) {
        fragment.playerSourceAdapter.notifyDataSetChanged()
        fragment.playerSourceAdapter.setSelectedPosition(fragment.sourcePosition)
        fragment.updateResolutionVisibility()
    }
}

/** TvCatalogDetailFragment's "more" button: the full list of titles to pick from. */
suspend fun moreCoroutine(fragment: TvCatalogDetailFragment) {
    withContext(Dispatchers.Main) {
        fragment.showTitleIndexPopup()
    }
}

/** A video of the theme (ThemeVideosLoader) joins the title row; the title now playing stays selected. */
fun applyThemeVideo(fragment: TvCatalogDetailFragment, video: Video?) {
    if (video == null) return
    fragment.mTvTitleAdapter.addData(video)
    if (fragment.playIndex < fragment.mTvTitleAdapter.data.size) fragment.mTvTitleAdapter.selectIndex(fragment.playIndex)
}
