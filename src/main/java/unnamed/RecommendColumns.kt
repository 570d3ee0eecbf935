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

/** The native-ad handler of the current mode (AdManager2.current), which the list pages ask for ads. */
fun AdCache.nativeLoader(): AdBanner? = AdManager2.current()

/** Requests native ads; [listener] hears once one is ready. */
fun AdBanner.load(context: android.content.Context, listener: AdEventListener) {
    loadNativeAd(context, listener)
}
