/*
 * Loads one page of videos for a fragment's feature themes and appends them to the fragment's
 * adapter, with native ad rows placed between them. load first settles the theme list, then either
 * resets paging and clears the adapter or advances startPage, fills in missing catalogs, and
 * finally streams each theme's videos in order. Accepted videos are deduplicated through
 * fragment.selectedItems, and every adapter change is launched on the fragment's lifecycleScope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * reset chooses between starting again at page 1 and loading the next page; the loader reads and
 * writes paging fields, selectedItems and the adapter on the given fragment.
 */
internal class DataByFeatureTypeLoader(private val fragment: MovieCommonFragment, private val reset: Boolean) {
    suspend fun load(){
        // Null means an ad before every accepted video, an empty array means no ads, and otherwise
        // it lists which accepted-video counts get an ad.
        val indexArr = AppConfig.nativeUnitShowIndex
        var themes = fragment.featureThemes
        val nameArr = fragment.featureThemes
        if (nameArr.isNotEmpty()) {
            AppConfig.getThemeListByName(nameArr[0].title)?.also {
                Timber.e("init_catalog 1 ${it.size}")
                themes = it
            }
        }
        // Falls back when the name lookup returned an empty list; themes may then be the same list
        // object as fragment.featureThemes, so the removal and re-adding below reorder the
        // fragment's list too.
        if (themes.isEmpty()) {
            themes = nameArr
        }
        if (reset) {
            fragment.pageIndex = 0
            fragment.startPage = 1
            // upFetch is re-enabled here; onCompletion turns it off again if no new video was
            // added.
            fragment.lifecycleScope.launch {
                fragment.mAdapter.setNewData(null)
                fragment.mAdapter.upFetchModule.upFetchEnable = true
            }
        } else {
            fragment.startPage++
        }
        var ad = 0
        // Themes without a catalog are pulled out, given a catalog fetched from their source, and
        // appended at the end; a flow error only leaves the catalog partial or empty, but an
        // exception outside the flow drops that theme.
        val srcNullCatalog = themes.filter { it.catalog == null }
        if (srcNullCatalog.isNotEmpty()) {
            themes.removeAll(srcNullCatalog)
            for (em in srcNullCatalog) {
                try {
                    Timber.e("theme--: ${AppConfig.getSourceText(em.source)} ${em.title}")
                    val arr = mutableListOf<Catalog>()
                    VideoSource.getCatalog(
                        AppConfig.getSource(em.source), 1, em, 4
                    ).catch { e -> Timber.e("theme--: ${AppConfig.getSourceText(em.source)} ${e.toString()}") }
                        .collect { k ->
                            Timber.e("theme--: ${AppConfig.getSourceText(em.source)} ${k.toString()}")
                            arr.add(k)
                        }
                    em.catalog = arr
                    themes.add(em)
                } catch (e: Exception) {
                    Timber.e("theme--: ${e}")
                }
            }
        }
        var flag = false
        // flatMapConcat fetches themes one after another for fragment.startPage; a failing theme
        // triggers refreshData and is skipped, so the remaining themes still load.
        themes.asFlow().flatMapConcat { em ->
            Timber.e("-飞---: ${AppConfig.getSourceText(em.source)} ${em.title}")
            em.filter?.forEach { q ->
                Timber.e("--f--: type=${q.type}, title=${q.title}, id=${q.id}")
            }
            Timber.e("$em")
            AppConfig.getSource(em.source).fetchVideos(fragment.startPage, em, null)
                .catch { e ->
                    Timber.e("theme e: ${AppConfig.getSourceText(em.source)} ${e.toString()}")
                    fragment.refreshData(reset)
                }
        }.onCompletion {
            fragment.refreshData(reset)
            if (!flag) {
                fragment.lifecycleScope.launch {
                    fragment.mAdapter.upFetchModule.upFetchEnable = false
                }
            }
        }.collect { e ->
            val key = e.source + e.id
            Timber.e(
                "theme 5: ${AppConfig.getSourceText(e.source)} ${e.title}"
            )
            if (e.vip > 0 && !AppConfig.showVip) {
                Timber.e(
                    "theme 6 ${fragment.source}: ${
                        e.toString()
                    }"
                )
            } else if (!fragment.selectedItems.contains(key)) {
                flag = true
                fragment.selectedItems.add(key)
                fragment.lifecycleScope.launch {
                    // ++ad runs only when indexArr is non-empty, so it counts accepted videos;
                    // with indexArr [1, 3], ad rows go before the first and third accepted videos.
                    if (indexArr == null || (indexArr.isNotEmpty() && indexArr.contains(
                            ++ad
                        ))
                    ) {
                        // The ad layout id is looked up by name at runtime, and the ad item's type
                        // reports layout 0.
                        val id1 = fragment.resources.getIdentifier(
                            "app_native_item",
                            "layout", fragment.requireActivity().packageName
                        )
                        val v = Ads.getNativeAdLayout(fragment.requireActivity()).inflate(
                            fragment.requireActivity(), id1
                        )
                        val holder = BaseViewHolder(v)
                        holder.setMovieCommonFragment(fragment)
                        val item = MovieVideoItem()
                        item.commonData = MovieCommonListItemEntity(
                            "ad", null, false, null, v, holder
                        )
                        item.type = object : ItemType {
                            override fun layout(): Int {
                                return 0
                            }

                        }
                        fragment.mAdapter.addData(item)
                    }
                    val list =
                        ArrayList<MovieVideoItem>(AppConfig.mergeCatalog(fragment.source))
                    val item = MovieVideoItem()
                    val data = MovieCommonListItemEntity(
                        e.title, fragment.source + e.id, false, e
                    )
                    item.commonData = data
                    item.type = object : ItemType {
                        override fun layout(): Int {
                            return AppConfig.getMergeTemplate(
                                fragment.source, data, list
                            )
                        }

                    }
                    Timber.e(
                        "theme 8 (${
                            AppConfig.getMergeTemplate(
                                fragment.source, data, list
                            )
                        }): ${item}"
                    )
                    // getMergeTemplate decides the row: a positive layout id adds the item, and
                    // any other value removes it from the adapter by key.
                    if (item.type.layout() > 0) {
                        fragment.mAdapter.addData(item)
                    } else {
                        fragment.mAdapter.removeDataKey(item)
                    }
                }
            } else {
                val m = "video ${e.title}"
                Timber.e(
                    m
                )
            }
        }
    }
}
