/*
 * Rebuilds MovieAllActivity's paired source lists from AppConfig and then switches to a source.
 * sourceNames holds display titles and sourceList holds the ids at the same indices, since every
 * step adds to both together. The activity starts it as a coroutine block through invoke, which
 * runs run() with the caller's continuation.
 */
package unnamed

import com.metasteam.cn.R
import com.studio.framework.activity.MovieAllActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MovieAllInitDataCoroutine(private val activity: MovieAllActivity) : (Any?, Any?) -> Any? {
    // MovieAllActivity launches this as a coroutine block: new MovieAllInitDataCoroutine(this, null).
    constructor(activity: MovieAllActivity, completion: Continuation<*>?) : this(activity)
    /**
     * Starts run() directly in the caller's continuation and returns either its result or the
     * suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /**
     * 重新填充数据源标题和对应的源 id，然后切换到要显示的源
     */
    suspend fun run() {
        activity.sourceNames.clear()
        activity.sourceList.clear()
        if (AppConfig.hasDoubanSource()) {
            val douban = activity.getString(R.string.douban)
            activity.sourceNames.add(douban)
            activity.sourceList.add(activity.noSourceId)
        }
        AppConfig.getMovieTypeList().forEach {
            activity.sourceNames.add(AppConfig.getSourceText(it))
            activity.sourceList.add(it)
        }

        AppConfig.getOnlyFeatureAndCatalogList().forEach {
            activity.sourceNames.add(AppConfig.getSourceText(it.source))
            activity.sourceList.add(it.source)
        }

        if (activity.sourceId == -2L) {
            val currentId = AppConfig.movieSource
            // Only the movie type list is checked, so a stored id that came from the feature and
            // catalog list is replaced by the first entry; an empty sourceList throws here.
            if (!AppConfig.getMovieTypeList().contains(currentId)) {
                AppConfig.movieSource = activity.sourceList[0]
            }
            withContext(Dispatchers.Main) {
                InitDataSourceCoroutine(activity).run()
            }
        } else {
            activity.changeSource(activity.sourceId)
        }
    }

    class InitDataSourceCoroutine(private val activity: MovieAllActivity) {
        fun run() {
            activity.changeSource(AppConfig.movieSource)
        }
    }
}
