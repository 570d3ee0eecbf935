/*
 * Shows movie tags as a paged three-column grid with pull-to-refresh and load-more, in one of two
 * modes. In feature mode (isFeatureMode, or allMovieTheme given), categories for featureThemes
 * plus allMovieTheme are loaded and each category's current page of titles is fetched through
 * ImdbDataUtils. Otherwise pages of not-seen movies come from MovieTagRepository. Both paths end
 * in resetSeenStatus, which turns tags into CatalogItem2 entries cached by movieTagId, then either
 * replaces the adapter contents while refreshing or appends to them. onAttach must fill mSource
 * before the views load or click anything, and each onResume also starts a background crawl of
 * unresolved not-seen movies.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.studio.framework.R
import com.studio.framework.databinding.FragmentCommonBinding
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

import timber.log.Timber

class MovieCommonFragment : BaseBindingFragment<FragmentCommonBinding>() {
    private var title: String? = null
    private var needInitData: Boolean = false
    /**
     * Read from the "enum" argument; it selects mSource through ActionTracker.getSource and, as a
     * string, becomes the type of every CatalogItem2 built here.
     */
    var source: Long = 0
    /**
     * Set in onAttach only when arguments exist; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSource: VideoSource

    /**
     * Lets initData run at most once per 2000 ms.
     */
    private var lastRefreshTime = 0L
    var isFeatureMode = false

    lateinit var mAdapter: MovieAdapter
    private var allMovieTheme: MovieTag? = null
    /**
     * Keyed by movieTagId, so a tag seen on several pages or refreshes maps to one CatalogItem2
     * instance; cleared in onDestroyView.
     */
    val itemCache = LinkedHashMap<String, CatalogItem2>()
    /**
     * Groups items by their type string, in first-seen order; only the refresh branch of
     * resetSeenStatus fills it.
     */
    val itemsByType = LinkedHashMap<String, MutableList<CatalogItem2>>()
    private val loadedItems = mutableListOf<MovieTag>()
    private lateinit var statusLayoutManager: StatusLayoutManager
    /**
     * Feature-mode page number: a refresh sets it to DEFAULT_PAGE_START and each load-more raises
     * it by one.
     */
    private var startPage = 1
    lateinit var gridLayoutManager: GridLayoutManagerWrapper
    /**
     * Not-seen page number, starting at 0 and advanced by every request.
     */
    private var pageIndex = 0
    var themeAdapter: MovieTag? = null
    /**
     * Themes whose categories feed feature-mode loading; filled from arguments, restored state and
     * the title lookup in initData.
     */
    val featureThemes = mutableListOf<MovieTag>()
    private val selectedItems = mutableListOf<MovieTag>()
    private lateinit var smoothScroller: TopSmoothScroller
    /**
     * Add Catalog Item to Type Map
     */
    fun addItemByType(catalogItem2: CatalogItem2) {
        Timber.e("addItem:${catalogItem2}")
        // An item with both a blank id and a blank title is dropped.
        if (catalogItem2.id.isBlank() && catalogItem2.title.isBlank()) return
        if (!itemsByType.containsKey(catalogItem2.type)) {
            itemsByType[catalogItem2.type] = mutableListOf()
        }
        itemsByType[catalogItem2.type]?.add(catalogItem2)
    }

    private fun initViews() {
        if (isFeatureMode) {
            binding.lyTop.visibility = View.GONE
        } else {
            binding.lyTop.visibility = View.VISIBLE
        }
        mAdapter = MovieAdapter {
            // The position is checked against the current items, because a refresh can clear the
            // list before the click arrives.
            if (it in mAdapter.items.indices) {
                // The !! throws if movieMainActivity is null when an item is tapped.
                ProductionLauncher.movieMainActivity!!.replaceFragment(
                    FragmentUtil.addFragment2(
                        mAdapter.items[it], false, mSource.id, selectedItems
                    )
                )
            }
        }

        binding.refreshLayout.setColorSchemeResources(R.color.purple_500)
        binding.refreshLayout.setOnRefreshListener {
            Timber.e("loadData")
            loadData(true)
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            Timber.e("loadData")
            loadData(false)
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more may fire even when the first page does not fill the screen, so short pages
        // still lead to the next request.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        val spanCount = 3 // 3列布局

        gridLayoutManager = GridLayoutManagerWrapper(context, spanCount)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = mAdapter

        // 初始化状态管理
        val builder = StatusLayoutManager.Builder(binding.refreshLayout).apply {
            color = ContextCompat.getColor(requireContext(), R.color.grey04)
            // A retry goes back through initData, so within 2000 ms of the previous run it only
            // shows loading and fetches nothing.
            retryListener = object : RetryListener {
                override fun onRetry() {
                    showLoading()
                    initData()
                }
            }
        }
        statusLayoutManager = StatusLayoutManager(builder)
        binding.btnTop.setOnClickListener(object : DebounceClickListener {
            override fun onNoDoubleClick(v: View) {
                // smoothScroller is assigned at the end of initViews, before any click can reach
                // this handler.
                smoothScroller.targetPosition = 0
                binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            }
        })
        smoothScroller = TopSmoothScroller(requireContext())
    }

    override fun initData() {
        val now = System.currentTimeMillis()
        // The first call always passes, since lastRefreshTime starts at 0. Runs at t=1000 and
        // t=2500 ms: the second is skipped (1500 ≤ 2000), while one at 3001 runs.
        if (now - lastRefreshTime > 2000) {
            lastRefreshTime = now
            Timber.e("onResume start")

            if (!isFeatureMode) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadThemes(this@MovieCommonFragment)
                }
            } else {
                // With a title, the tag stored under that name holds a JSON list of tags, which is
                // parsed and filtered into featureThemes.
                if (title?.isNotBlank() == true) {
                    // 带theme参数的走这里
                    lifecycleScope.launch(Dispatchers.Default) {
                        // The matching tags are collected here, then appended to featureThemes,
                        // skipping tags already in it.
                        val list = mutableListOf<MovieTag>()
                        // Parsed tags grouped by their source id.
                        val l = HashMap<Long, MutableList<MovieTag>>()
                        val movieTagByName = MovieTagRepository.getMovieTagByName(title!!)
                        Timber.e(movieTagByName.json)
                        try {
                            val json = Gson()
                            val tagList = json.fromJson<List<MovieTag>>(
                                movieTagByName.json,
                                object : TypeToken<List<MovieTag>>() {}.type
                            )
                            Timber.e(movieTagByName.name + "///" + tagList.size)
                            for (movieTag in tagList) {
                                if (l.containsKey(movieTag.source)) {
                                    l[movieTag.source]?.add(movieTag)
                                } else {
                                    l[movieTag.source] = mutableListOf(movieTag)
                                }
                            }
                            val movieTypeList = ActionTracker.getMovieTypeList()
                            // With more than twice as many tags as movie types, each type in
                            // movieTypeList gives at most two tags when it has more than 4, else
                            // all of them, and sources not in that list are dropped. For 3 types
                            // and 10 tags (10 > 6), a type with 5 tags adds 2 and one with 4 adds
                            // 4.
                            if (tagList.size > movieTypeList.size * 2) {
                                movieTypeList.forEach {
                                    if (l.containsKey(it)) {
                                        val list1 = l[it]!!
                                        if (list1.isNotEmpty() && list1.size > 4) {
                                            list.add(list1[0])
                                            list.add(list1[1])
                                        } else {
                                            list.addAll(list1)
                                        }
                                    }
                                }
                            } else {
                                list.addAll(tagList)
                            }
                            // Only tags whose movieTagId is not already in featureThemes before
                            // this call are added.
                            featureThemes.addAll(list.filter { t -> featureThemes.none { it.movieTagId == t.movieTagId } })
                            Timber.e(list.toString())
                        } catch (e: Exception) {
                            // A lookup or parse failure is only logged; loading still starts below
                            // with whatever featureThemes already holds.
                            Timber.e(e)
                        }
                        // This coroutine runs on Dispatchers.Default, so the view calls switch to
                        // Main.
                        withContext(Dispatchers.Main) {
                            statusLayoutManager.reset()
                            startLoading()
                        }
                    }
                } else { // 未传递 title 参数的模式
                    // Without a title, loading uses only the themes taken from the arguments.
                    statusLayoutManager.reset()
                    startLoading()
                }
            }
        }
    }

    // 加载分类数据
    private fun loadData(initial: Boolean = false) {
        // A non-null allMovieTheme selects this path even when isFeatureMode is false.
        if (isFeatureMode || allMovieTheme != null) {
            // 特色影片模式：仅获取指定theme
            lifecycleScope.launch(Dispatchers.Default) {
                supervisorScope {
                    try {
                        // 提取所有theme名称
                        val dashChainData = FirstCategoryRepository.getAll(featureThemes + listOfNotNull(allMovieTheme))
                        // The page changes only after getAll returns, so a failure there leaves
                        // startPage unchanged. A refresh requests page 1, then load-more requests
                        // 2, 3 and so on.
                        if (initial) startPage = DEFAULT_PAGE_START else startPage++

                        // Categories are loaded in ascending orderNum; their page of titles is shown.
                        val list = dashChainData.sortedBy { it.orderNum }.flatMap {
                            ImdbDataUtils.loadData(
                                mSource, it, startPage
                            )
                        }
                        // resetSeenStatus touches views, so it runs on Main.
                        withContext(Dispatchers.Main) { resetSeenStatus(list) }
                        Timber.e("dashChainData $dashChainData")
                    } catch (e: Exception) {
                        Timber.e(e)
                        // On failure the indicators are only stopped; nothing is added to the
                        // list.
                        finishLoading(initial)
                    }
                }
            }

        } else {
            // 首页二次加载模式：分页获取用户未看过的movie列表
            lifecycleScope.launch {
                try {
                    if (initial) pageIndex = 0
                    // The index advances before the request completes, so a refresh asks for page
                    // 0 and later calls ask for 1, 2 and so on, even after a failed request.
                    val list = MovieTagRepository.getNotSeenMovie(pageIndex++)
                    Timber.e("loadListData $list ${list.toString()}")
                    resetSeenStatus(list)
                } catch (e: Exception) {
                    Timber.e(e)
                    finishLoading(initial)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each flag is read only when its key is present; source stays 0 when "enum" is absent.
        arguments?.let {
            title = requireArguments().getString("title")
            if (requireArguments().containsKey("enum")) {
                source = requireArguments().getSerializable("enum") as Long
            }
            if (requireArguments().containsKey("needInitData")) {
                needInitData = requireArguments().getSerializable("needInitData") as Boolean
            }
            if (requireArguments().containsKey("featureOrAllType")) {
                isFeatureMode = requireArguments().getSerializable("featureOrAllType") as Boolean
            }
            mSource = ActionTracker.getSource(source)
            if (requireArguments().containsKey("featureThemeList")) {
                val themeListJson = requireArguments().getString("featureThemeList")
                if (themeListJson != null && themeListJson.isNotBlank()) {
                    val themeList: List<MovieTag> =
                        JsonParser().fromJson(
                            themeListJson,
                            object : TypeToken<List<MovieTag>>() {}.type)
                    featureThemes.addAll(themeList)
                }
            }
            if (requireArguments().containsKey("allMovieTheme")) {
                val themeJson = requireArguments().getString("allMovieTheme")
                if (themeJson != null && themeJson.isNotBlank()) {
                    // A malformed allMovieTheme is logged and stays null.
                    try {
                        allMovieTheme = Gson().fromJson(
                            themeJson, object : TypeToken<MovieTag>() {}.type
                        )
                    } catch (e: Exception) {
                        Timber.e("解析allMovieTheme失败: $themeJson")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The caches are dropped with the view; initViews builds a new adapter for the next view.
        itemsByType.clear()
        itemCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the fragment is visible and its list is empty, and the 2000 ms limit
        // in initData still applies.
        if (isVisible) {
            if (mAdapter.items.size == 0) {
                Timber.e("onViewCreated")
                initData()
            }
        }
        // Each resume launches a new loop that crawls every not-seen tag without a result,
        // starting at page 1. It stops at the first page where none are left, even if later pages
        // would have some.
        lifecycleScope.launch(Dispatchers.Default) {
            var fetchPage = 1
            while (true) {
                // 获取该页数据
                val notSeenMovie = MovieTagRepository.getNotSeenMovie(fetchPage)
                // 过滤尚未获取结果的影片
                val movieTags = notSeenMovie.filter { !it.hasResult }
                Timber.e("notSeenMovie page:${movieTags.size}")
                if (movieTags.isEmpty()) {
                    return@launch
                }
                movieTags.forEach {
                    CrawlerUtil.crawl(
                        mSource, CateLog(
                            it.category, it.movieTagId, it.name
                        ), it, 5
                    )
                }
                fetchPage++
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Themes are stored as JSON and the mode flags under the same keys as the arguments.
        outState.putString("featureThemeList", Gson().toJson(featureThemes))
        outState.putString("title", title)
        outState.putSerializable("enum", source)
        outState.putSerializable("featureOrAllType", isFeatureMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun loadData() {
        Timber.e("MovieCommonFragment loadData")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Timber.e("onViewCreated")
        // After recreation, title, mode and themes are read back from the arguments and source
        // from the saved state. Themes are merged by movieTagId, then initViews runs again to
        // rebuild the adapter before initData.
        if (savedInstanceState != null) {
            title = requireArguments().getString("title")
            source = savedInstanceState.getSerializable("enum") as Long
            isFeatureMode = requireArguments().getSerializable("featureOrAllType") as Boolean
            mSource = ActionTracker.getSource(source)
            val themeListJson = requireArguments().getString("featureThemeList")
            if (themeListJson != null && themeListJson.isNotBlank()) {
                val themeList: List<MovieTag> =
                    JsonParser().fromJson(
                        themeListJson,
                        object : TypeToken<List<MovieTag>>() {}.type
                    )
                featureThemes.addAll(themeList.filter { t -> featureThemes.none { it.movieTagId == t.movieTagId } })
            }
            Timber.e("Toast:${mSource.toString()}")
            initViews()
            initData()
        } else {
            // On a fresh view, data loads here only when needInitData was passed; otherwise
            // onResume starts it once the list is found empty.
            if (needInitData) {
                initData()
            }
        }
    }

    fun startLoading() {
        // resetSeenStatus reads isRefreshing to decide between replacing and appending, so it is
        // set before the load starts.
        binding.refreshLayout.isRefreshing = true
        // Load-more is blocked during a refresh and enabled again once a non-empty page arrives.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        loadData(true)
    }

    /** Shows the content again once the catalog tab strips are built, or their loading failed. */
    fun setupTabs() {
        statusLayoutManager.reset()
    }

    companion object {
        /** The first page requested (startPage starts here). */
        const val DEFAULT_PAGE_START = 1

        /**
         * Runs on the fragment's lifecycleScope, not the view's, so it keeps running after the
         * view is destroyed.
         */
        fun loadThemes(fragment: MovieCommonFragment) {
            Timber.e("开始加载影片分类列表")
            fragment.lifecycleScope.launch {
                fragment.CateLogListCoroutine()
            }
        }
    }

    fun resetSeenStatus(list: List<MovieTag>) {
        // An empty page adds nothing. It only stops the refresh indicator, resets the status
        // layout and marks load-more complete.
        if (list.isEmpty()) {
            val list = mutableListOf<CatalogItem2>()
            binding.refreshLayout.isRefreshing = false
            statusLayoutManager.reset()
            mAdapter.loadMoreModule.loadMoreComplete()
            mAdapter.addData(0, list)
        } else {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // Only tags without a result and with a non-blank banner are shown, oldest
            // lastAccessed first.
            val filter = list.filter { !it.hasResult && it.banner.isNotBlank() }.sortedBy {
                it.lastAccessed
            }
            Timber.e("resetSeenStatus page ${filter.size}")

            // 缓存已加载的数据
            lifecycleScope.launch {
                // 转化成列表项
                val collection = filter.map { movieTag ->
                    itemCache[movieTag.movieTagId]
                        ?: CatalogItem2(
                                type = source.toString(),
                                id = movieTag.movieTagId,
                                cover = movieTag.banner,
                                title = movieTag.name
                            ).also { created ->
                                itemCache[movieTag.movieTagId] = created
                            }
                }
                // On the refresh path, items replace the adapter's and are also grouped by type. On
                // the load-more path, they are only added to the adapter.
                if (binding.refreshLayout.isRefreshing) withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    // Clearing first makes a refresh replace the list instead of adding to it.
                    mAdapter.clear()
                    collection.forEach {
                        addItemByType(it)
                        mAdapter.addData(it)
                    }
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    withContext(Dispatchers.Main) {
                        collection.forEach {
                            mAdapter.addData(it)
                        }
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }

    // 结束刷新或加载更多
    private fun finishLoading(isRefresh: Boolean) {
        // Called from Dispatchers.Default coroutines, so it relaunches on the main-thread
        // lifecycleScope to touch the views.
        lifecycleScope.launch {
            if (isRefresh) {
                binding.refreshLayout.isRefreshing = false
            }
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

}
