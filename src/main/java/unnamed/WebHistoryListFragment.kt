/*
 * Shows web history as a paged list with optional native ad rows. Both refresh and load-more go
 * through getData. getData resets or advances the page and reads it on the IO dispatcher. It
 * requests an ad when rows exist and the flag is on, then, on the main thread, ends the refresh
 * and load-more states and appends the rows. Ads are placed from their own load callback, so they
 * can land before or after the page rows.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.databinding.WebMediaListBinding
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 网页历史fragment
 */
class WebHistoryListFragment : BaseBindingFragment<WebMediaListBinding>(), DebounceClickListener {
    /**
     * Renders history rows through WebItemProvider and ad rows through BannerAdBinder, and owns
     * the load-more state.
     */
    internal lateinit var mAdapter: StickyHeaderAdapter
    private lateinit var layoutManager: LinearLayoutManagerWrapper
    /**
     * Zero-based page index, reset to FIRST_PAGE on refresh and incremented on each load-more.
     */
    private var page: Int = FIRST_PAGE
    /**
     * Holds only the page read last, written from the IO coroutine; delete picks selected rows
     * from it.
     */
    private var historyList: List<MateWebHistoryDb> = ArrayList()
    private lateinit var listener: EventForwarder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = EventForwarder(this)
        mAdapter = StickyHeaderAdapter()
        mAdapter.addItemBinder(MateWebHistoryDb::class.java, WebItemProvider(listener), null)
        mAdapter.addItemBinder(AdItem::class.java, BannerAdBinder(), null)
        layoutManager = LinearLayoutManagerWrapper(context)
        binding.recyclerView.run {
            layoutManager = this@WebHistoryListFragment.layoutManager
            adapter = this@WebHistoryListFragment.mAdapter
        }
        binding.delete.setOnClickListener {
            historyList.filter { it.selected }.let {
                if (it.isNotEmpty()) {
                    // Deletion happens only after confirmation and only when at least one row is
                    // selected; refresh then reloads from page 0.
                    requireActivity().showConfirm(message = "确定要删除吗?") {
                        LocalDataRepository.deleteWebHistoryList(it)
                        refresh()
                    }
                }
            }
        }
        binding.refreshLayout.run {
            setOnRefreshListener {
                    refresh()
                }
        }
        mAdapter.loadMoreModule.also {
            it.setOnLoadMoreListener { getData(false) }
            // Load-more fires automatically near the end of the list, but not while the rows do
            // not fill the screen.
            it.isAutoLoadMore = true
            it.isEnableLoadMoreIfNotFullPage = false
        }
        refresh()
    }

    override fun onNoDoubleClick(view: View?) {
    }

    override fun initData() {
    }

    /**
     * A refresh resets the page and empties the adapter before loading; otherwise the next page is
     * loaded and appended.
     */
    private fun getData(isRefresh: Boolean) {
        when (isRefresh) {
            true -> {
                page = FIRST_PAGE
                mAdapter.setList(mutableListOf())
            }
            false -> page++
        }
        lifecycleScope.launch(Dispatchers.IO) {
            historyList = LocalDataRepository.getWebHistoryList(page = page)
            val withAds = FeatureFlags.isEnabled(FeatureFlags.Feature.YS)
            // An ad is requested only for a non-empty page with the YS flag on, and a null from
            // buildNative skips it.
            if (historyList.isNotEmpty() && withAds) {
                AdManager2.buildNative()?.let {
                    it.loadAd(AppContextHolder.context, object : AdEventListener {
                        override fun load(count: Int) {
                            // lifecycleScope runs on the main thread, so the adapter is changed
                            // there.
                            lifecycleScope.launch {
                                // With rows present, the ad goes at page * 20 plus the ads already
                                // inserted, e.g. page 2 after two ads puts it at 42; a refresh puts it at 0.
                                if (mAdapter.data.isEmpty()) {
                                    mAdapter.addData(AdItem(null))
                                }
                                else {
                                    // 广告插在本页数据之前，每页20条
                                    mAdapter.addData(if (isRefresh) 0 else page * 20 + mAdapter.data.count { item -> item is AdItem }, AdItem(null))
                                }
                            }
                        }
                    })
                }
            }
            // Re-enabling load-more undoes the disable set in refresh, now that the page has
            // arrived.
            withContext(Dispatchers.Main) {
                binding.refreshLayout.isRefreshing = false
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.loadMoreModule.loadMoreComplete()
                mAdapter.addData(historyList)
            }
        }
    }

    /**
     * Shows the spinner and turns off load-more so a next-page request cannot overlap the reload.
     */
    fun refresh() {
        binding.refreshLayout.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        getData(true)
    }

    companion object {
        const val FIRST_PAGE: Int = 0
    }
}
