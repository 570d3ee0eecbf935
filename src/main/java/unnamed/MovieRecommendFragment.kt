/*
 * Shows a recommendation list in a sticky-header RecyclerView that mixes a banner, a button row, a
 * source list, a gift summary, video columns and ad rows, with one adapter delegate per section
 * class. Slow work runs in lifecycleScope coroutines off the main thread, then switches to the
 * main thread to edit items and the adapter. EventBus events, registered in onCreate and dropped
 * in onDestroy, trigger banner reloads, watch-time updates and source checks. Full reloads go
 * through the debounced refreshData into getData(true) on IO, while paging calls getData(false).
 * onViewCreated creates the adapter and the smooth scroller, so later methods that touch them
 * depend on it having run.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.databinding.FragmentMovieHomeBinding
import com.studio.framework.widget.stickheader.StickyHeadersLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MovieRecommendFragment : LazyBindingFragment<FragmentMovieHomeBinding>() {

    /**
     * Start time in ms of the last accepted refresh; starting at 0 lets the first refreshData call
     * pass the debounce check.
     */
    private var lastRefreshTime = 0L
    /**
     * Section list kept beside the adapter's data; showBannerData and updateWatchTime edit it on
     * the main thread.
     */
    val items: MutableList<Any> = mutableListOf()
    lateinit var adapter: StickyHeaderAdapter
    private lateinit var linearLayoutManager: StickyHeadersLinearLayoutManager<Any>
    /**
     * One banner object is reused: its inner list is cleared and refilled on each load, so the
     * same instance sits at row 0 in both items and the adapter.
     */
    val bannerSection = BannerList(mutableListOf())
    val recommendSection = TopButtonsList(mutableListOf())
    val footerSection = SourceList(mutableListOf())
    /**
     * Each element is cast to Int by refreshAd and used as an ad slot position.
     */
    val extraItems: MutableList<Any> = mutableListOf()
    lateinit var smoothScroller: TopSmoothScroller
    @JvmField
    var refreshing = false
    var giftSummary: GiftSummary? = null

    /**
     * Returns at once when ActionTracker.isMetaAuthNoAccesss() is true. Otherwise it fetches
     * banners on the Default dispatcher before touching any list.
     */
    private fun showBannerData() {
        if (ActionTracker.isMetaAuthNoAccesss()) {
            return
        }
        Timber.d("Meta runtime => 开始加载 Meta 横幅数据")
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                val bannerList = MovieTagRepository.getMetaBannerList()
                Timber.d("Meta runtime => Meta 横幅数据条数: ${bannerList.size}")
                // An empty fetch returns early, so a banner shown before stays in place.
                if (bannerList.isEmpty()) {
                    return@launch
                }
                // These list edits and the adapter updates both run on the main thread. The banner
                // always occupies index 0, so a stale
                // BannerList there is removed before the new one is inserted. This keeps the list
                // to one banner.
                withContext(Dispatchers.Main) {
                    val currentItems = items
                    val bannerSection = this@MovieRecommendFragment.bannerSection
                    if (currentItems.size > 0) {
                        val firstItem = currentItems[0]
                        if (firstItem is BannerList) {
                            currentItems.removeAt(0)
                        }
                    }
                    bannerSection.list.clear()
                    bannerSection.list.addAll(bannerList)
                    currentItems.add(0, bannerSection)
                }
                // Syncs the adapter with items. If rows exist, row 0 is replaced when it is a
                // banner, or the banner is inserted above it, and the list then scrolls to the
                // top. If the adapter is empty, the banner is appended as its first row.
                withContext(Dispatchers.Main) {
                    if (adapter.data.size > 0) {
                        val firstIsBanner = adapter.getItem(0) is BannerList
                        Timber.d("Meta runtime => 更新首条 Meta 横幅数据")
                        if (firstIsBanner) {
                            adapter.setData(0, bannerSection)
                        } else {
                            Timber.d("Meta runtime => 插入首条 Meta 横幅数据")
                            adapter.addData(0, bannerSection)
                        }
                        scrollToTop()
                    } else {
                        Timber.d("Meta runtime => 首次绑定 Meta 横幅区域")
                        adapter.addData(bannerSection)
                    }
                }
            } catch (throwable: Exception) {
                Timber.d("Meta runtime => 加载 Meta 横幅数据失败")
            }
        }
    }

    /**
     * Gates updateWatchTime; while false, watch-time events change nothing.
     */
    var isWatchTimeTracking = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBannerShowEvent(event: BannerShowEvent) {
        showBannerData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy ties event delivery to the fragment's
        // lifetime, not its view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun loadData() {}

    /**
     * Reloads only when the fragment is visible and the adapter holds two rows or fewer. If Meta
     * auth was rejected, it refreshes only an empty list. For example, rejected with one row
     * skips; rejected with zero rows refreshes.
     */
    override fun onResume() {
        super.onResume()
        // Reload only while the list holds at most a couple of entries
        if (isVisible && adapter.itemCount <= 2) {
            if (ActionTracker.isMetaAuthReject()) {
                if (adapter.itemCount > 0) {
                    Timber.d("Meta runtime => Meta 授权被拒绝，跳过刷新")
                } else {
                    refreshData()
                }
            } else {
                refreshData()
            }
        }
        // Runs on every resume, whatever the outcome of the reload check above.
        lifecycleScope.launch(Dispatchers.Default) { CheckNoAdTimeContinuation(this@MovieRecommendFragment, null).invokeSuspend(Unit) }
    }

    /**
     * EventBus calls this on a background thread; the coroutine it starts runs on lifecycleScope's
     * default main dispatcher.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onUpdateSourceEvent(event: UpdateSourceEvent) {
        Timber.d("Meta runtime => 来源更新事件，开始检查更新")
        lifecycleScope.launch { CheckSourceRefreshCoroutine(this@MovieRecommendFragment, null).invokeSuspend(Unit) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A restore followed closely by onResume asks for two refreshes; the one-second debounce
        // in refreshData drops the second.
        refreshData()
    }

    private fun scrollToTop() {
        smoothScroller.targetPosition = START_POSITION
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }


    /**
     * Builds a new summary off the main thread, then swaps it into the adapter row of the existing
     * GiftSummary. A row at position 0, or a summary the adapter doesn't hold (position -1), is
     * left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWatchTime(event: WatchTimeEvent) {
        if (isWatchTimeTracking) {
            lifecycleScope.launch(Dispatchers.Default) {
                giftSummary = GiftRewardHelper.buildGiftSummary()
                Timber.d("Meta runtime => 观看时长更新 => $giftSummary")
                // A null summary ends the update without touching the list.
                val summary = giftSummary ?: return@launch
                try {
                    withContext(Dispatchers.Main) {
                        val item = items.firstOrNull { item -> item is GiftSummary }
                        if (item != null) {
                            val indexOf = adapter.getItemPosition(item)
                            if (indexOf > 0) {
                                items.remove(item)
                                items.add(summary)
                                adapter.setData(indexOf, summary)
                            }
                        }
                    }
                } catch (throwable: Exception) {
                    Timber.d("Meta runtime => 观看时长更新异常")
                }
            }
        }
    }

    /**
     * Each section class is registered with its own delegate, so the adapter picks a row's view
     * type from the item's class.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val columnClickHandler = ColumnClickHandler(this)
        adapter = StickyHeaderAdapter(ArrayList<Any>())
        adapter.register(
            GiftSummary::class.java,
            VideoGiftAdapterItem(),
            VideoGiftAdapterItem.DefaultGiftItem()
        )
        adapter.register(VideoColumn::class.java, VideoColumnItem(columnClickHandler), null)
        adapter.register(
            SmallVideoRecommendList::class.java,
            SmallVideoRecommendItem(),
            SmallVideoRecommendItem.Placeholder()
        )
        adapter.register(
            TopButtonsList::class.java,
            TopButtonsItem(),
            TopButtonsItem.Placeholder()
        )
        adapter.register(
            SourceList::class.java,
            SourceListItem(),
            SourceListItem.Placeholder()
        )
        adapter.register(
            BannerList::class.java,
            ActivityHost(),
            ActivityHost.Placeholder()
        )
        adapter.register(AdItem::class.java, AdItemDelegate(), null)
        
        linearLayoutManager = StickyHeadersLinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        // Row indices handed to ScrollPositionListener: 1, 8, 18 and 30.
        val snapPositions = arrayOf(
            BUTTON_SHOW_POSITION,
            8,
            18,
            SOURCE_SHOW_POSITION
        )
        binding.recyclerView.addOnScrollListener(
            ScrollPositionListener(this, snapPositions)
        )

        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        binding.refreshLayout.setOnRefreshListener(CallbackRouter(this, 5))

        // Load-more fetches the next page on IO. It is not triggered automatically, and not for a
        // list shorter than the screen.
        adapter.loadMoreModule.setOnLoadMoreListener { lifecycleScope.launch(Dispatchers.IO) { getData(false) } }
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        binding.btnTop.setOnClickListener(ScrollToTopListener(this))

        // Created before showBannerData runs, because a banner update may call scrollToTop, which
        // needs this scroller.
        smoothScroller = TopSmoothScroller(requireContext())

        showBannerData()
    }

    var currentPage = 1

    /** Native ads go into the list when the config names slots for them (nativeUnitShowIndex). */
    val showNativeAd: Boolean
        get() = AppConfig.nativeUnitShowIndex.isNotEmpty()

    /** Puts an ad row after each slot of extraItems that holds none yet (AdPlaceholderInserter). */
    fun refreshAd() {
        // post puts each inserter on the view's main-thread message queue, so the inserts run
        // after the current work.
        for (slot in extraItems) {
            binding.recyclerView.post(AdPlaceholderInserter(slot as Int, this))
        }
    }

    /** Hears that the native-ad handler has an ad ready, and then fills the list's ad slots. */
    class AdLoadCallback(private val fragment: MovieRecommendFragment) : AdEventListener {
        /**
         * The platform value is not read; any result triggers refreshAd.
         */
        override fun onResult(platform: Int) {
            fragment.refreshAd()
        }
    }

    /**
     * Accepts a request only if more than REFRESH_DEBOUNCE_INTERVAL_MS have passed since the last
     * accepted one. For example, accepted at 5000, then 5800 is dropped (800) and 6100 passes
     * (1100); exactly 1000 is dropped. While the full reload runs, the spinner shows and load-more
     * is disabled.
     */
    fun refreshData() {
        val currentTime = System.currentTimeMillis()
        // Ignore refresh requests that come within the debounce interval
        if (currentTime - lastRefreshTime > REFRESH_DEBOUNCE_INTERVAL_MS) {
            lastRefreshTime = currentTime
            Timber.d("Meta runtime => 开始刷新推荐数据")
            binding.refreshLayout.isRefreshing = true
            adapter.loadMoreModule.isEnableLoadMore = false
            lifecycleScope.launch(Dispatchers.IO) { getData(true) }
        }
    }

    /**
     * START_POSITION is the scroll target of scrollToTop; the private positions feed snapPositions
     * and the debounce check.
     */
    companion object {
        const val START_POSITION = 0
        private const val BUTTON_SHOW_POSITION = 1
        private const val SOURCE_SHOW_POSITION = 30
        private const val REFRESH_DEBOUNCE_INTERVAL_MS = 1000L
    }
}
