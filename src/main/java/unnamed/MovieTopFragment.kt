/*
 * Shows the feature columns of one video source as a tab strip over a list that holds a single
 * column item. loadData pages through the source's feature flow on the IO dispatcher, groups the
 * videos of each emitted column by title into videoCache and records each title's column in
 * columnCache; its completion step, run on lifecycleScope, picks a tab and calls updateList. A tab
 * click sets selectedName and calls updateList, which copies that title's cached videos into the
 * shared videos list and shows them through the adapter. onViewCreated must run before any load,
 * since it creates the adapter and status layout that both paths use.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.studio.framework.R
import com.studio.framework.databinding.FragmentTopBinding
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import timber.log.Timber

class MovieTopFragment : LazyBindingFragment<FragmentTopBinding>() {
    companion object {
        /**
         * Position of the adapter's only item; updateList adds it once and then replaces it in
         * place.
         */
        const val INITIAL_INDEX = 0

        /**
         * 展示二级目录 栏目
         */
        fun updateList(we: MovieTopFragment) {
            // Binding access and the tab-strip toggle are guarded so that a failure shows the
            // empty state instead of crashing; with no cached columns the tabs are hidden and the
            // list is left as it was.
            try {
                Timber.tag("updateList").d("展示：${we.videoCache.isEmpty()}")
                if (we.videoCache.isEmpty()) {
                    we.binding.magicTheme.visibility = View.GONE
                    return
                } else {
                    we.binding.magicTheme.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                Timber.tag("updateList").e(e)
                we.statusLayoutManager.showEmpty()
                return
            }
            try {
                // videos is cleared and refilled rather than replaced, so the column item, whose
                // videos field references this same list, sees the new contents; a selectedName
                // that is not a cache key leaves it empty.
                we.videos.clear()
                we.videoCache[we.selectedName]?.let { we.videos.addAll(it) }

                // Falls back to the column recorded last by loadData when columnCache has no entry
                // for the selected title.
                val column = we.columnCache[we.selectedName] ?: we.cacheVideoColumn
                if (we.adapter.data.isEmpty()) we.adapter.addItem(column.copy(videos = we.videos)) else we.adapter.setData(
                    INITIAL_INDEX,
                    column.copy(videos = we.videos)
                )

                // Example: a selected title with 0 cached videos shows the empty layout, whose
                // retry starts a refresh.
                if (we.videos.size == 0) {
                    we.statusLayoutManager.showEmpty()
                } else {
                    we.statusLayoutManager.showContent()
                }
            } catch (e: Exception) {
                Timber.tag("updateList").e(e)
                we.statusLayoutManager.showEmpty()
            }
        }
    }

    // 用户选中的栏目名字
    var selectedName = ""

    private lateinit var adapter: StickyHeaderAdapter

    private lateinit var source: VideoSource

    private lateinit var layoutManager: LinearLayoutManagerWrapper

    lateinit var statusLayoutManager: StatusLayoutManager

    /**
     * Page passed to fetchFeature; reset to 1 on refresh and incremented by each load-more.
     */
    private var page = 1

    private var sourceId: Long = 0

    /**
     * Videos per column title, in the order the titles first arrived; the tab strip reads its
     * count and titles from here, so tab i is the i-th key.
     */
    val videoCache = LinkedHashMap<String, MutableList<Video>>()

    /**
     * Column of the most recently first-seen title, used by updateList when columnCache lacks the
     * selected title.
     */
    private lateinit var cacheVideoColumn: VideoColumn

    /**
     * First column copy seen for each title; unlike videoCache it is not cleared on refresh.
     */
    private val columnCache = LinkedHashMap<String, VideoColumn>()

    /**
     * Single list instance shown by the adapter item; only updateList rewrites it.
     */
    private val videos = mutableListOf<Video>()

    /**
     * 这里拿到 sourceId 和对应的视频源
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // sourceId and source are set only when arguments exist; the value under "enum" must be a
        // Long, and loadData needs source to be assigned.
        if (arguments == null) return
        // 在 onAttach 方法中获取传递的参数
        sourceId = requireArguments().getSerializable("enum") as Long
        // 根据 sourceId 获取视频源
        source = AppConfig.getSource(sourceId)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 when a visible fragment returns with its list still empty, for
        // example after a first load that produced nothing.
        if (isVisible && videos.size == 0) {
            statusLayoutManager.showContent()
            startRefresh()
        }
    }

    /**
     * 初始化列表、下拉刷新、状态布局和栏目导航
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty and only ever holds one VideoColumn item, drawn by
        // ColumnAdapterDelegate.
        adapter = StickyHeaderAdapter(arrayListOf<Any>())
        adapter.register(VideoColumn::class.java, ColumnAdapterDelegate(
            onClick = { _, _, _ ->
            }
        ), null)
        layoutManager = LinearLayoutManagerWrapper(context)
        binding.recyclerView.layoutManager = layoutManager

        // 下拉刷新后重写加载数据
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the list and disabling load-more before loadData(true) keeps a pull-up from
            // incrementing page while page 1 reloads; the completion step re-enables it.
            adapter.setDiffNewData(mutableListOf())
            adapter.loadMoreModule.isEnableLoadMore = false
            loadData(true)
        }

        // 上拉加载后更多数据
        adapter.loadMoreModule.setOnLoadMoreListener { loadData(false) }
        // Load-more is not triggered automatically, and not when the list does not fill the
        // screen.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        binding.recyclerView.adapter = adapter

        // 记录视图的主要状态
        statusLayoutManager = StatusLayoutManager.Builder(binding.refreshLayout)
            .setLoadingRes(ContextCompat.getColor(requireContext(), R.color.background_view))
            .setOnEmptyRetryListener { startRefresh() }
            .build()

        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return videoCache.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)

                // keys is the live key view of the LinkedHashMap, so index follows insertion
                // order; for emitted titles A, B, A the keys are [A, B] and tab 1 shows B.
                val keys = videoCache.keys
                val toList = keys.toList()
                val s = toList[index]
                Timber.tag("getTitleView").d("$index $s")

                colorTransitionPagerTitleView.text = s
                colorTransitionPagerTitleView.normalColor = Color.GRAY
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.orange)
                colorTransitionPagerTitleView.setOnClickListener {
                    Timber.tag("getTitleView").d("点击 $index  $adapter")
                    // The key is read again at click time from the live view, so it reflects the
                    // cache as it is then, not as it was when the tab was built.
                    val key = keys.elementAt(index)
                    selectedName = key
                    updateList(this@MovieTopFragment)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 45.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.orange))
                return indicator
            }
        }
        binding.magicTheme.navigator = commonNavigator
    }

    /**
     * 相应视图的状态恢复 bundle
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restoring view state triggers a full reload through the overload that shows the content
        // layout first.
        loadData()
    }

    override fun loadData() {
        statusLayoutManager.showContent()
        loadData(true)
    }


    /**
     * 开始下拉刷新并从第一页重新加载
     */
    fun startRefresh() {
        // Turns on the refresh spinner directly, since this path does not come from a pull
        // gesture.
        binding.refreshLayout.isRefreshing = true
        adapter.loadMoreModule.isEnableLoadMore = false
        loadData(true)
    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否从第一页重新加载
     */
    fun loadData(isRefresh: Boolean) {
        // A refresh starts over at page 1 with an empty cache; otherwise page goes from 1 to 2 and
        // the new videos are merged into the existing titles.
        if (isRefresh) {
            page = 1
            videoCache.clear()
        } else {
            page++
        }

        // 拿到源设置的特色栏目名
        val featureTitle = AppConfig.getFeatureTitleBySource(sourceId)
        // Set by the catch step and read in the completion step to report a load-more failure.
        var failed = false

        // catch sits before onEach, so it handles errors from fetchFeature and the IO part of the
        // flow, and the completion step still runs after it.
        source.fetchFeature(page, null)
            .flowOn(Dispatchers.IO)
            .catch { failed = true; Timber.tag("loadData").e(it) }
            .onEach {
                Timber.tag("loadData").d("page: $page key: ${it.title}")

                // With a feature title "X" configured, only columns titled "X" are kept; a null or
                // blank setting keeps all of them.
                if (!featureTitle.isNullOrBlank() && it.title != featureTitle) {
                    Timber.tag("loadData").w("源设置了特色内容 ${it.title}")
                    return@onEach
                }

                // 栏目内 视频分类 集合
                if(!videoCache.containsKey(it.title)){
                    // The first time a title appears it gets an empty list and its column is
                    // recorded in both cacheVideoColumn and columnCache; later columns with the
                    // same title only add videos.
                    videoCache[it.title] = mutableListOf()
                    // 记录此栏目信息
                    cacheVideoColumn = it.copy()
                    columnCache[it.title] = cacheVideoColumn
                }
                it.videos?.forEach{ video  ->
                    if (!videoCache[it.title]?.contains(video)!!) {
                        videoCache[it.title]?.add(video)
                    }
                }
            }
            .onCompletion {
                // This block runs on the collector's context, and view work is launched on
                // lifecycleScope.
                lifecycleScope.launch {
                    // Runs after both success and a caught error, and is launched on
                    // lifecycleScope because it touches views.
                    hideLoading()
                    if (isRefresh) {
                        binding.refreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true

                        val keys = videoCache.keys
                        // 默认选中第一个栏目
                        if(keys.isNotEmpty()) selectedName = keys.first()

                        // Rebuilds the tab strip from videoCache.size and its keys.
                        binding.magicTheme.navigator.notifyDataSetChanged()

                        updateList(this@MovieTopFragment)
                    } else {
                        // Reports the load-more outcome, then re-renders the selected title, which
                        // may have gained videos from the new page.
                        if (failed) adapter.loadMoreModule.loadMoreFail() else adapter.loadMoreModule.loadMoreComplete()

                        updateList(this@MovieTopFragment)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
