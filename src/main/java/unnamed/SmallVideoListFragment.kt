/*
 * Shows a two-column grid of videos in MediaAdapter and loads them page by page. The "index"
 * argument sets pageIndex, which picks the source: 0 loads the feature feed, and any higher value
 * loads videos for catalogList[pageIndex - 1]. refresh() resets to page 1 through loadData(true),
 * while loadData(false) moves on to the next page. Fetched data goes to ShowFeatureVideosTask or
 * ShowCatalogVideosTask on lifecycleScope. onViewCreated must run before onResume or loadData,
 * because adapter and statusLayout are first set there.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentYouguoVideoBinding
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class SmallVideoListFragment : BaseBindingFragment<FragmentYouguoVideoBinding>() {
    lateinit var adapter: MediaAdapter
    lateinit var layoutManager: GridLayoutManagerWrapper
    /**
     * 1-based page to request; it goes back to 1 on refresh, goes up by one before each load-more,
     * and goes back down when that fetch fails.
     */
    var page = 1
    /**
     * 0 means the feature feed; n > 0 maps to catalogList[n - 1], so index 2 reads catalogList[1].
     */
    var pageIndex = 0
    lateinit var statusLayout: StatusLayoutManager
    var loadedCount = 0
    /**
     * Filled once in onViewCreated, so a recreated view does not add the ids twice.
     */
    val nativeUnitIds = ArrayList<Any>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val items = ArrayList<Any>()
    lateinit var adManager: AdBanner
    /**
     * Stays null while pageIndex is 0 or out of range, and then the catalog branch fetches
     * nothing.
     */
    var catalog: CatalogItem2? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            // Without arguments pageIndex stays 0, which gives the feature feed.
            pageIndex = requireArguments().getInt("index")
        }
    }


    override fun onResume() {
        super.onResume()
        // A hidden fragment does nothing; a visible one reloads only when nothing has been shown
        // yet, for example after a failed first load.
        if (!isVisible)
            return
        if (adapter.data.isEmpty()) {
            statusLayout.showLoadingLayout()
            refresh()
        }
    }

    override fun loadData() {
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutManager = GridLayoutManagerWrapper(context, 2)
        binding.recyclerView.layoutManager = layoutManager
        val itemCallback = SmallVideoItemCallback(this)
        adapter = MediaAdapter(itemCallback)
        // An empty list is set at once so that onResume can check adapter.data before any load.
        adapter.setList(ArrayList())
        binding.recyclerView.adapter = adapter

        val builder = StatusLayoutManager.Builder(binding.refreshLayout)
        builder.backgroundColor = ThemeColors.Compat.getColor(requireContext(), R.color.background_view)
        builder.onRetryClickListener = StatusRetryListener(this)
        statusLayout = StatusLayoutManager(builder)

        binding.btnTop.setOnClickListener(BackToTopClickListener(this))

        adManager = AdManager3.INSTANCE.getAdManager(requireContext())
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        binding.refreshLayout.setOnRefreshListener { refresh() }

        adapter.loadMoreModule().setOnLoadMoreListener(ViewActionDispatcher(this, 6))
        adapter.loadMoreModule().isAutoLoadMore = true
        // Load-more does not fire when the first page is too short to fill the screen.
        adapter.loadMoreModule().isEnableLoadMoreIfNotFullPage = false

        if (nativeUnitIds.isEmpty()) {
            nativeUnitIds.addAll(AppConfig.nativeUnitShowIndex)
        }
        binding.recyclerView.addOnScrollListener(ListScrollListener(this))
    }

    fun refresh() {
        binding.refreshLayout.isRefreshing = true
        // Load-more is turned off while page is being reset, so the two kinds of load cannot run
        // at the same time.
        adapter.loadMoreModule().isEnableLoadMore = false
        loadData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    val repository: VideoSource = AppConfig.getSource(2L)


    fun loadData(refresh: Boolean) {
        // Tied to the view lifecycle, so the whole load is cancelled when the view is destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch {
            val catalogList = AppConfig.catalogList

            // Kiểm tra đảm bảo dữ liệu catalogList khớp với pageIndex

            if (pageIndex > 0 && pageIndex - 1 < catalogList.size) {
                catalog = catalogList[pageIndex - 1]
            }


            if (refresh) {
                page = 1
                loadedCount = 0
                items.clear()
                adapter.setList(ArrayList())
                statusLayout.showLoadingLayout()
            } else {
                // The page is advanced before the fetch; a failure undoes it in catch.
                page++
            }

            // The flows are collected on IO; all view work is launched back on lifecycleScope,
            // which runs on the main thread.
            withContext(Dispatchers.IO) {
                if (pageIndex == DEFAULT_INDEX) {
                    // Trường hợp pageIndex = 0
                    repository.fetchFeature(page, ProviderOptions.ofCacheTime(AppConfig.featureCacheMin))
                        .catch {
                            // A failed load-more keeps page where it was: if page 3 fails it goes
                            // back to 2, so the next attempt asks for 3 again.
                            if (!refresh) page--
                            if (isVisible)
                                activity?.runOnUiThread(UiRunnable(this@SmallVideoListFragment, 3))
                        }
                        .collect { g ->
                            lifecycleScope.launch(
                                block = ShowFeatureVideosTask(this@SmallVideoListFragment, g, null)
                                        as suspend CoroutineScope.() -> Unit
                            )
                        }
                } else {
                    // Chỉ lấy video với tab hiện tại
                    catalog?.let {
                        // Only the videos of the selected catalog are loaded.
                        repository.fetchVideos(page, it, null)
                            .catch { e ->
                                e.printStackTrace()
                                if (!refresh) page--
                                if (isVisible) {
                                    this@SmallVideoListFragment.lifecycleScope.launch {
                                        AppUtils.showStyledToast(resources.getString(R.string.net_error))
                                    }
                                }
                            }
                            .collect { e ->
                                this@SmallVideoListFragment.lifecycleScope.launch(
                                    block = ShowCatalogVideosTask(this@SmallVideoListFragment, e, null)
                                            as suspend CoroutineScope.() -> Unit
                                )
                            }
                    }

                }

                // Starts after the collect above ends, whether it finished or failed, so it runs
                // once per load.
                this@SmallVideoListFragment.lifecycleScope.launch {
                    if (refresh) {
                        binding.refreshLayout.isRefreshing = false
                    } else {
                        // On load-more, the load-more footer is released instead of the refresh
                        // spinner.
                        adapter.loadMoreModule().loadMoreComplete()
                    }

                    // Nếu không có dữ liệu trả về thì hiển thị thông báo
                    if (adapter.data.isEmpty()) {
                        statusLayout.showEmptyLayout()
                    }
                }
            }
        }
    }



}
