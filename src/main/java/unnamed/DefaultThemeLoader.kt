/*
 * Builds the movie tabs for the given fragment. It resets the tabs and launches the recommend tab
 * on the main thread. It then fetches themes for every movie type id from ActionTracker, one
 * source after another, and groups the themes it keeps by title into tabContents and tabTitles.
 * When that sequence ends, it hides the loading dialog, publishes the map to
 * ActionTracker.appMovieThemeMap and runs themeChangeCoroutine.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import timber.log.Timber

class DefaultThemeLoader(private val fragment: MovieTabLayoutFragment) {
    suspend fun load() {
        fragment.apply {
            resetTabs()
            withContext(Dispatchers.Main) {
                val recommendName = getString(R.string.recommend)

                // The recommend tab loads in its own coroutine, so the theme query below starts
                // without waiting for it.
                lifecycleScope.launch {
                    loadRecommendTab(fragment, recommendName)
                }
            }

            val vipMember = "VIP会员"
            val recommend = "推荐"
            val hotList = "热门"
            val welfare = "福利"
            val allType = "全部"

            fun parseTag(themeTmpList: MutableList<MovieTag>) {
                var themeList = arrayListOf<Long>()

                themeList.addAll(ActionTracker.getMovieTypeList())

                // flatMapConcat queries sources in list order. take(1) keeps only each source's
                // first emission, and the inner catch logs a failure and ends just that source's
                // flow, so the remaining types still load.
                themeList.asFlow()
                    .flatMapConcat { tag ->
                        ActionTracker.getSource(tag).themes(1, null).take(1).catch { throwable ->
                            Timber.e(throwable)
                            throwable.printStackTrace()
                        }
                    }
                    .onCompletion {
                        // 查询结束在主线程执行
                        lifecycleScope.launch {
                            // This runs after the last item has passed through onEach, and also if
                            // the flow is cancelled, so the dialog is hidden either way.
                            hideLoadingDialog()

                            // 保存到全局变量
                            ActionTracker.appMovieThemeMap = tabContents
                            lifecycleScope.launch {
                                fragment.themeChangeCoroutine()
                            }
                        }
                    }
                    .onEach { movie ->
                        if (movie == null || movie.title.isNullOrBlank()) {
                            Timber.d("title is null or empty: $movie")
                            return@onEach
                        }
                        val title = movie.title
                        // The match is by substring, so a title like 热门电影 is skipped as well.
                        if (title.contains(recommend) || title.contains(hotList) || title.contains(
                                allType
                            )
                        ) {
                            Timber.d("recommendTheme: $title")
                            return@onEach
                        }
                        // VIP and welfare themes are kept only when showVip is true.
                        if (!ActionTracker.showVip) {
                            if (title.contains(vipMember) || title.contains(
                                    welfare
                                )
                            ) {
                                Timber.d("vip theme: $title")
                                return@onEach
                            }
                        }
                        Timber.d("解析线路名称： ${movie.source} ${ActionTracker.getSourceText(movie.source)} $title")
                        // Themes with the same title from different sources share one tab. The
                        // first one creates the list and adds the title to tabTitles, and later
                        // ones are appended.
                        themeTmpList.add(movie)
                        // 首先看看面板中有没有本栏目，如果有就加入，否则新建list
                        if (tabContents.containsKey(title)) {
                            // 已经存在就加入
                            tabContents.get(title)!!.add(movie)
                        } else {
                            // 不存在就建一个
                            val tmpList = mutableListOf<MovieTag?>()
                            tmpList.add(movie)
                            tabContents.put(title, tmpList)
                            // 左侧的面板也要
                            tabTitles.add(title)
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(lifecycleScope)
            }

            // load returns once collection is launched, before any theme is processed.
            parseTag(mutableListOf<MovieTag>())
        }
    }
}
