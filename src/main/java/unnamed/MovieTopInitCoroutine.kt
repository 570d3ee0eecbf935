package unnamed

import com.metasteam.cn.R
import com.studio.framework.activity.MovieTopActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MovieTopActivity.movieTopInit() {
    sourceNames.clear()
    val hasDouban = ActionTracker.hasDoubanSource()
    if (hasDouban) {
        sourceNames.add(getString(R.string.douban))
        // -1 marks the Douban entry; names and ids are appended in step so their indices match.
        sourceIds.add(-1)
    }

    ActionTracker.getSupportTopMovieTypeList().forEach {
        sourceIds.add(it.toLong())
        sourceNames.add(ActionTracker.getSourceText(it.toLong()))
    }

    ActionTracker.getOnlyFeatureAndCatalogList().forEach {
        if (it.supportMovieTop == true) {
            sourceIds.add(it.source)
            sourceNames.add(ActionTracker.getSourceText(it.source))
        }
    }

    // A saved source that is no longer offered falls back to the first one.
    var source = ActionTracker.getMovieTopSource().toLong()
    // A saved -1 is kept only when the Douban entry was added.
    if (!sourceIds.contains(source)) {
        source = sourceIds[0]
        ActionTracker.setMovieTopSource(source)
    }

    withContext(Dispatchers.Main) {
        selectSource(source)
    }
}
