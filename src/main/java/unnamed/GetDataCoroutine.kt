/*
 * Loads the content of the recommendation screen as a suspend extension on MovieRecommendFragment.
 * On refresh it rebuilds the fixed header rows and submits them to the adapter on the main thread:
 * banner, optional top buttons, a footer of type and source clips, and an optional gift summary.
 * Otherwise it only advances the page. It then requests columns for currentPage from each source
 * one after another, filters them, and appends the rest to the adapter from lifecycleScope while
 * native ads load alongside.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.studio.framework.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun MovieRecommendFragment.getData(refreshing: Boolean) = coroutineScope {
        // 打开数据加载统计
        isWatchTimeTracking = !AppConfig.getIsNewUser()


        // extraItems is emptied and refilled on every call, so ad positions from a previous config
        // do not pile up.
        extraItems.clear()
        // 广告插入位置的index
        if (showNativeAd) {
            extraItems.addAll(AppConfig.nativeUnitShowIndex)
        }

        Timber.w(extraItems.size.toString())

        // 1. 清除旧数据 + 广告标记
        if (refreshing) {
            // 如果不屏蔽审核、且配置了顶部图标、添加顶部图标
            if (!AppConfig.isMetaAuthNoAccesss && AppConfig.hasTopButtons()) {
                recommendSection.list.clear()

                // 生成5个图标资源
                val topDrawables = listOf(
                    R.drawable.ic_top_button_1, R.drawable.ic_top_button_2,
                    R.drawable.ic_top_button_3, R.drawable.ic_top_button_4, R.drawable.ic_top_button_5
                )

                // 需要显示的文字
                val topButtonTitles = mutableListOf<String>()
                val onlyFeatureModel  = AppConfig.onlyFeatureAndCatalogList.isNotEmpty()
                // Tabs come from the top_tabs string array; the last tab is skipped unless another
                // source exists.
                for (index in AppContextHolder.context.resources.getStringArray(R.array.top_tabs).indices) {
                    if (AppContextHolder.appBaseConfig.hasOtherSource) {
                        AppContextHolder.sIRequestHandler.onStart()
                    } else if (index == AppContextHolder.context.resources.getStringArray(R.array.top_tabs).size - 1) {
                        // 如果没有多影源数据，忽略最后一个“换影源”按钮
                        // 不需要换影源了
                        continue
                    }

                    // 如果使用了单影源配置
                    if (onlyFeatureModel && index >= 3) continue

                    topButtonTitles.add(AppContextHolder.context.resources.getStringArray(R.array.top_tabs)[index])
                }

                // 根据文字的数量，设置图标
                val topbuttonDrawableList = arrayListOf<Int>()
                // Icons cycle through the five drawables; a sixth title gets index 5 % 5 = 0 and
                // reuses the first icon.
                for (index in topButtonTitles.indices) {
                    // ↓列表较短的情况，图标会重复显示
                    topbuttonDrawableList.add(topDrawables[index % topDrawables.size])
                }

                // push
                for (idx in topButtonTitles.indices) {
                    val item = TopButton(icon = topbuttonDrawableList[idx],
                        title = AppContextHolder.context.resources.getStringArray(R.array.top_tabs)[idx],
                        clickListener = MovieNavClickListener(idx, this@getData))
                    recommendSection.list.add(item)
                }
            }

            // 缓存信息
            currentPage = 1

            // 广告一开始
            items.clear()
            if (bannerSection.list.isNotEmpty()) items.add(bannerSection)

            // 如果有顶部图标，添加
            if (recommendSection.list.isNotEmpty()) items.add(recommendSection)

            // 添加 footer：header 影视类型 + 影片
            footerSection.list.clear()
            // 添加影视类型clip
            if (AppConfig.getMovieTypeList().size > 1) footerSection.list.addAll(AppConfig.getMovieTypeList())
            // 添加单影源clip
            AppConfig.onlyFeatureAndCatalogList.forEach { footerSection.list.add(it.source!!) }
            items.add(footerSection)

            // 添加礼包
            Timber.w(footerSection.list.toString())
            if (!AppConfig.isMetaAuthNoAccesss) {
                // The gift summary is built once and then reused on later refreshes of the same
                // fragment.
                if (giftSummary == null) {
                    giftSummary = GiftRewardHelper.buildGiftSummary()
                }
                giftSummary?.let { items.add(it) }
            }

            Timber.w("==> ${recommendSection.list.size} / ${bannerSection.list.size}")
            Timber.w("==> ${items.size}")

            // push
            withContext(Dispatchers.Main) {
                // submitList is called on Main because this function can run on whatever
                // dispatcher the caller uses.
                adapter.submitList(items)
            }
        } else {
            currentPage += 1
        }

        var index = 0

        // 构造数据源
        val showVip = AppConfig.showVip
        val sourceIds: MutableList<Long> = mutableListOf()
        val featureMin = AppConfig.featureCacheMin
        // Sources are queried in this order: movie types first, then single-source entries.
        // Because flatMapConcat runs them sequentially, columns arrive grouped by source.
        sourceIds.addAll(AppConfig.getMovieTypeList())
        val onlyFeatureModeType = AppConfig.onlyFeatureAndCatalogList
        val onlyFeatureMap = hashMapOf<Long, String>()
        onlyFeatureModeType.forEach {
            sourceIds.add(it.source!!)
            if (!it.featureTitle.isNullOrBlank()) {
                // Only sources with a non-blank featureTitle go into onlyFeatureMap, which later
                // filters their columns by name.
                onlyFeatureMap[it.source!!] = it.featureTitle!!
            }
        }
        
        MovieRecommendFragment.START_POSITION

        // 刷新广告
        if (showNativeAd) {
            AdCache.nativeLoader()?.load(AppContextHolder.context, MovieRecommendFragment.AdLoadCallback(this@getData))
        }

        // 拉取数据
        val columnFlow = sourceIds.asFlow()
            .flatMapConcat { id ->
                AppConfig.getSource(id).loadColumns(currentPage, ProviderOptions.ofCacheTime(featureMin))
                    .catch {
                        Timber.w("Catch error")
                    }
            }
            .onCompletion {
                // onCompletion also runs on cancellation, so the spinner is cleared and load-more
                // is disabled and completed however the flow ends.
                lifecycleScope.launch {
                    if (refreshing) {
                        binding.refreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule().setLoadMoreEnabled(false)
                    adapter.loadMoreModule().loadMoreComplete()
                }
            }

        columnFlow
            .onEach {
                it?.let {
                    if (!it.name.isNullOrBlank()) {
                        // 只推荐精品影视
                        if (it.name == "午夜会员" && !showVip) {
                            Timber.w("只推荐精品影视 ?: ${it}")

                        } else if (it.name == "只推荐精品影视，小编的最爱") {
                            Timber.w("推荐精品了 ${it}")

                        } else {
                            val source = it.videos?.firstOrNull()?.source
                            // A column's source is taken from its first video; if that source has
                            // a filter title, the column is dropped unless its name contains that
                            // title.
                            if (onlyFeatureMap.containsKey(source)) {
                                val title = onlyFeatureMap[source]
                                if (!it.name.contains(title!!)) {
                                    Timber.w("不包含筛选 > $it")
                                    return@onEach
                                }
                            }

                            // Adapter changes and the index counter run in lifecycleScope rather
                            // than in the upstream IO context. flowOn(IO) moves the loading and
                            // this onEach onto IO.
                            lifecycleScope.launch {
                                // 第一次数据到来时， binding.refreshLayout.isRefreshing = false
                                if (index == 0) {
                                    binding.refreshLayout.isRefreshing = false
                                    Timber.w("1st ==> ${it}")

                                    // 异步第二次刷新广告
                                    lifecycleScope.launch(Dispatchers.Default) {
                                        refreshAd()
                                    }
                                }

                                adapter.addItem(it)
                                index += 1
                            }
                        }
                    } else {
                        // Columns with a blank name are never shown; they are only logged.
                        Timber.w("Get a blank column: $it")
                    }
                } ?: Timber.w("Get an null column?")
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }
