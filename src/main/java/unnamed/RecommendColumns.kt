package unnamed

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import kotlinx.coroutines.flow.Flow

/** One page of a source's columns (its feature page), as the recommend page and the source pages load them. */
fun VideoSource.loadColumns(page: Int, options: Option?): Flow<VideoColumn?> = feature(page, options)

/** A column's name: its title. */
val VideoColumn.name: String
    get() = title

/** Turns loading more on or off. */
fun BaseLoadMoreModule.setLoadMoreEnabled(enabled: Boolean) {
    isEnableLoadMore = enabled
}
