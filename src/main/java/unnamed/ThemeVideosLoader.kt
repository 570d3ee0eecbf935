/*
 * Fetches the theme's videos from the source named by its source field and applies each emitted
 * batch to the fragment on the main thread. Once the flow ends, it checks the title adapter: if
 * the list is empty it shows a network error, otherwise it starts VideoDataLoader.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import androidx.lifecycle.lifecycleScope

class ThemeVideosLoader (
    private val fragment: TvCatalogDetailFragment
) {

    /**
     * 获取主题视频；标题列表为空时提示网络错误，否则继续加载视频数据
     */
    suspend fun load() {

        // 获取主题对应的源
        val vodConfig = AppConfig.getSource(fragment.theme.source)
        // Set inside catch so that the empty-list check below does not show the error toast a
        // second time.
        var fetchFailed = false
        vodConfig.fetchVideos(1, fragment.theme, null)
            .catch {
                Timber.e("$it")
                fetchFailed = true
                withContext(Dispatchers.Main) {
                    AppUtils.showToastResource(R.string.net_error)
                }
            }
            .collect { videos ->
                Timber.d("视频总数: ${videos}")
                withContext(Dispatchers.Main) {
                    // 更新UI
                    applyThemeVideo(fragment, videos)
                }
            }

        if (fragment.mTvTitleAdapter.items.isEmpty()) {
            if (!fetchFailed) {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastResource(R.string.net_error)
                }
            }
        } else {
            // Launched in the fragment's lifecycle scope, so load returns without waiting for the
            // video data.
            fragment.lifecycleScope.launch { VideoDataLoader(fragment, true, true).load() }
        }
    }


}
