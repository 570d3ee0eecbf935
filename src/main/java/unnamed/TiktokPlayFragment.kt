/*
 * Shows a vertically paged, full-screen feed of videos and native ads, using one shared VideoView
 * that is moved into whichever page is being played. onViewCreated sets up the adapter, player,
 * controller and preload manager, then either rebuilds the feed from AppConfig.tiktokCache (type
 * 0) or fetches it page by page (type 1). Each fetched video passes through addNoCheckVideoData
 * into LoadVideoMedia, which places ads at the positions in showIndexes before appending the
 * video. playVideoAt fetches the next page when the user nears the end and hands the item to
 * PlayVideoAction or PlayByMetaAdAction. The loading methods share page, retryCount and isLoading,
 * and type must be read in onAttach, which runs before onViewCreated.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.ad.base.data.MetaAdEntity
import com.studio.framework.R
import com.studio.framework.databinding.FragmentTiktokBinding
import com.studio.framework.player.dk.TikTokController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * TikTok式动态视频播放页 - 基于ViewPager2 + FrameLayout的全屏播放
 */
class TiktokPlayFragment : BasePlayerFragment<FragmentTiktokBinding>() {

    /**
     * Read from the "type" argument: 0 rebuilds the feed from the cache, 1 fetches it from the
     * source, and any other value loads nothing in onViewCreated.
     */
    private var type: Int = 0
    /**
     * Set only in the type 0 branch; getVideoData reads its page, catalog and channel, so in type
     * 1 it stays null and the default catalog is used.
     */
    private var cache: TiktokEntity? = null
    /**
     * Chooses the source passed to AppConfig.getSource and the request branch in getVideoData, and
     * is reported with the play time in onDestroyView.
     */
    private var sourceId: Long = 15L
    private var page: Int = 1
    private var isFirstLoad: Boolean = false
    /**
     * Raised by getVideoData and retryLoadVideos, and reset to 0 by addNoCheckVideoData for every
     * video that arrives, so any successful page restores the full retry budget.
     */
    private var retryCount: Int = 0
    private val maxRetry: Int = 3

    /**
     * Set together with pendingIndex in PlayVideoAction to the played position; getVideoData(true)
     * resets it to 0.
     */
    private var videoIndex: Int = 0
    @JvmField var pendingIndex: Int = 0

    lateinit var mController: TikTokController

    lateinit var mVideoView: VideoView

    private lateinit var mAdapter: MultiTypeAdapter

    private lateinit var mTikTokPlayListener: TiktokPlayActions

    lateinit var mPreloadManager: PreloadManager

    /**
     * True while a page request runs, so playVideoAt does not start a second fetch for the same
     * swipe near the end.
     */
    private var isLoading = false

    private lateinit var viewPagerHelper: StatusLayoutManager

    /**
     * Adapter positions at which LoadVideoMedia inserts a native ad just before appending a video.
     */
    private val showIndexes = ArrayList<Int>()

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        configureStatusBar()
        (activity as? BaseActivity2)?.pageController?.clear()

        // ViewPager2配置
        binding.vp.offscreenPageLimit = 4
        // Starts empty; Video and MetaAdEntity items each get their own binder, and both
        // LoadVideoMedia and insertAd append to this list.
        val items = ArrayList<Any>()
        mAdapter = MultiTypeAdapter(items)
        mAdapter.register(Video::class.java, VideoBinder())
        mAdapter.register(MetaAdEntity::class.java, MetaAdBinder())
        binding.vp.adapter = mAdapter

        binding.vp.overScrollMode = View.OVER_SCROLL_NEVER
        // 页面切换回调
        binding.vp.registerOnPageChangeCallback(
            PageChangeCallback(this)
        )

        mTikTokPlayListener = TiktokPlayActions(this)
        // A single looping player for the whole fragment; it is taken out of its old page and
        // added to the new one on each play.
        mVideoView = VideoView(requireContext())
        mVideoView.setLooping(true)
        mVideoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT)

        mController = TikTokController(requireContext())

        mController.setTikTokListener(mTikTokPlayListener)

        mVideoView.setVideoController(mController)

        // 单例预加载管理器（双重检查）
        val context = requireContext()
        // The instance is shared beyond this fragment, so it is built with the application context
        // rather than the fragment's context.
        if (PreloadManager.instance == null) {
            synchronized(PreloadManager::class.java) {
                if (PreloadManager.instance == null) {
                    PreloadManager.instance = PreloadManager(context.applicationContext, HashMap())
                }
            }
        }
        mPreloadManager = PreloadManager.instance!!

        // Wraps the pager so RetryVideoLoad can show the empty page; its retry button is handled
        // by TiktokRetryListener.
        viewPagerHelper = StatusLayoutManager(
            StatusLayoutManager.Builder(binding.vp).apply {
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.black)
                retryClickListener = TiktokRetryListener(
                    this@TiktokPlayFragment
                )
            }
        )

        // The list is a fragment field that survives onDestroyView, so this guard keeps a
        // recreated view from adding the indexes a second time.
        if (showIndexes.isEmpty()) {
            showIndexes.addAll(AppConfig.nativeUnitShowIndex)
        }

        // 加载数据
        when (type) {
            0 -> {
                cache = AppConfig.tiktokCache
                cache?.let {
                    tiktok ->
                    this.sourceId = tiktok.sourceId
                    this.page = tiktok.page
                    // 初始索引为 videoId 对应的索引，未找到时为 0
                    val initIndex = run {
                        for (index in tiktok.videos.indices) {
                            if (tiktok.videoId == tiktok.videos[index].id) {
                                return@run index
                            }
                        }
                        0
                    }
                    // Each video is added from a launched coroutine, and videos without a URL go
                    // through FullVideoInfoCoroutine, so the adapter is not filled when this loop
                    // ends.
                    tiktok.videos.forEach {
                        video ->
                        addNoCheckVideoData(video, true)
                    }
                    // The first delay gives those coroutines time to add items. The adapter is
                    // searched because ads shift positions: with 0 in showIndexes the ad takes 0,
                    // a goes to 1 and b to 2 rather than 1.
                    lifecycleScope.launch {
                        delay(200)
                        val adapterIndex = mAdapter.data.indexOfFirst {
                            it is Video && it.id == tiktok.videoId
                        }.takeIf { it >= 0 } ?: initIndex
                        binding.vp.setCurrentItem(
                            adapterIndex, false
                        )
                        // Lets the pager lay out the selected page, because playVideoAt only plays
                        // an item whose view holder is attached.
                        delay(200)
                        playVideoAt(
                            adapterIndex
                        )
                    }

                }
            }

            1 -> {
                lifecycleScope.launch {
                    getVideoData(true)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments or a "type" key, type keeps its default of 0.
        if (arguments == null || !requireArguments().containsKey("type")) {
            return
        }
        type = requireArguments().getInt("type")
    }

    fun addNoCheckVideoData(
        video: Video,
        myNext: Boolean
    ) {
        lifecycleScope.launch {
            retryCount = 0
            video.toJsonString()
            // A video whose first media already has a URL is added directly; otherwise
            // FullVideoInfoCoroutine is run on the IO dispatcher and receives this fragment and
            // myNext.
            val hasUrl =
                video.medias != null && video.medias!!.isNotEmpty() && video.medias!![0].url.isNotBlank()
            if (hasUrl) {
                loadVideoMedia(
                    video, myNext
                )
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    FullVideoInfoCoroutine(video, this@TiktokPlayFragment, myNext).collectFullVideoInfo()
                }
            }
        }
    }

    companion object {
        const val defaultCode = 0

        /**
         * Gives code outside the fragment access to the private loadVideoMedia through a fragment
         * reference.
         */
        fun loadVideoMedia(video: Video, fragment: TiktokPlayFragment, autoPlay: Boolean) = fragment.loadVideoMedia(video, autoPlay)
    }

    fun getVideoData(next: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            isLoading = true
            val record = cache

            // next restarts at the cached page, or page 1, while false moves on one page; with a
            // cached page of 3, getVideoData(true) requests 3 and a later getVideoData(false)
            // requests 4.
            if (next) {
                page = record?.page ?: 1
                this@TiktokPlayFragment.videoIndex = 0
            } else {
                page += 1
            }
            retryCount += 1

            // Source 2 with a cache but no catalog is requested with s(page, null); every other
            // case uses o with the channel when there is one, or else the catalog.
            if (record != null && record.catalog == null && sourceId == 2L) {
                AppConfig.getSource(sourceId)
                    .s(page, null)
                    .catch {
                        throwable ->
                        throwable.printStackTrace()
                        isLoading = false
                        retryLoadVideos(
                            next
                        )
                    }
                    .onEach {
                        lifecycleScope.launch {
                            it.videos?.forEach {
                                video ->
                                addNoCheckVideoData(
                                    video, next
                                )
                            }
                        }
                    }
                    .onCompletion {
                        isLoading = false
                    }.flowOn(Dispatchers.IO)
                    .launchIn(lifecycleScope)
            } else {
                var item = record?.catalog
                val channel = record?.channel
                val source = sourceId
                val sourceInterface = AppConfig.getSource(source)
                val cacheVideos: Flow<Video> = when (source) {
                    14L, 15L -> {
                        if (channel != null) {
                            sourceInterface.o(
                                page, channel, null
                            )
                        } else {
                            // Sources 14 and 15 fall back to catalog "1" when none is cached,
                            // while other sources pass the null catalog through.
                            if (item == null) {
                                item = Catalog("1", "短视频")
                            }
                            sourceInterface.o(
                                page, item, null
                            )
                        }
                    }

                    else -> {
                        if (channel != null) {
                            sourceInterface.o(
                                page, channel, null
                            )
                        } else {
                            sourceInterface.o(
                                page, item, null
                            )
                        }
                    }
                }

                // onCompletion also runs after the catch operator, so failed keeps an error that
                // was already retried from being retried again; a page that ends with no videos
                // and no error is retried as well.
                var count = 0
                var failed = false
                try {
                    cacheVideos.catch {
                        throwable ->
                        throwable.printStackTrace()
                        failed = true
                        isLoading = false
                        retryLoadVideos(
                            next
                        )
                    }.onEach {
                        count += 1
                        lifecycleScope.launch {
                            addNoCheckVideoData(
                                video = it, next
                            )
                        }
                    }.onCompletion {
                        try {
                            isLoading = false
                            if (count == 0 && !failed) {
                                retryLoadVideos(next)
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }.flowOn(Dispatchers.IO).launchIn(lifecycleScope)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    isLoading = false
                    retryLoadVideos(next)
                }
            }
        }
    }

    private fun retryLoadVideos(next: Boolean) {
        // Undoes the increment that getVideoData(false) is about to repeat, so the same page is
        // requested again: a failed page 4 becomes 3, then 4 again.
        if (!next) page -= 1
        // From retryCount 0, the first fetch sets it to 1. A failure makes it 2, and the second
        // fetch makes it 3. A second failure makes it 4, and the third fetch makes it 5. A third
        // failure exceeds maxRetry, so loading gives up after three requests.
        if (retryCount <= maxRetry) {
            retryCount++
            getVideoData(
                next
            )
            return
        } else {
            retryCount = 0
            lifecycleScope.launch {
                RetryVideoLoad(next)
            }
        }

    }

    // 功能开启时，在指定位置插入原生广告；超出列表长度则追加到末尾
    private fun insertAd(index: Int) {
        if (FeatureFlags.isEnabled(FeatureFlags.Feature.YS)) {
            // With the flag off or no entity available, no ad is added, and the video takes that
            // position.
            val entity = AdManager2.current()?.getVideoEntity()
            if (entity != null) {
                if (index >= mAdapter.data.size) {
                    mAdapter.addData(entity)
                } else {
                    mAdapter.addData(index, entity)
                }
            }
        }
    }

    private fun loadVideoMedia(video: Video, myNext: Boolean) {
        // lifecycleScope runs on the main dispatcher, so the adapter is changed on the main thread
        // whatever thread calls this.
        lifecycleScope.launch {
            LoadVideoMedia(
                video,
                myNext = myNext
            )
        }
    }

    fun playVideoAt(index: Int) {
        var index = index

        if (!isLoading) {
            // Fetches the next page when fewer than two items follow the current one: with 10
            // items, index 8 is above 7 and triggers the load.
            if (index > (mAdapter.data.size - 3)) {
                getVideoData(false)
            }
        }
        // An index past the end is clamped to the last item; on an empty list it becomes -1, no
        // holder matches, and nothing plays.
        if (index > (mAdapter.data.size - 1)) {
            index = mAdapter.data.size - 1
        }
        // Only attached child views are searched, so an index whose page is not laid out yet plays
        // nothing.
        for (i in 0 until mAdapter.recyclerView.childCount) {
            val childAt = mAdapter.recyclerView.getChildAt(i)
            val viewHolder =
                mAdapter.recyclerView.findContainingViewHolder(childAt) as BaseViewHolder
            if (viewHolder.adapterPosition != index) continue
            val item = mAdapter.getItem(index)
            if (item is Video) {
                // 移除之前的VideoView
                (mVideoView.parent as? FrameLayout)?.removeView(mVideoView)
                lifecycleScope.launch {
                    PlayVideoAction(
                                item, index, viewHolder
                    )
                }
            } else if (item is MetaAdEntity) {
                // 移除之前的VideoView
                (mVideoView.parent as? FrameLayout)?.removeView(mVideoView)
                lifecycleScope.launch {
                    (PlayByMetaAdAction(
                        this@TiktokPlayFragment, viewHolder, index, item, null
                    ) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            break
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared player follows the fragment's pause and resume.
        mVideoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroyView() {
        // Prepared preload tasks are cancelled, and every entry is removed, so the shared manager
        // keeps no tasks from this feed after the view is gone.
        val iterator = mPreloadManager.tasks.entries.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next().value
            if (value.isPrepared) {
                value.setCancelled(true)
            }
            iterator.remove()
        }
        mVideoView.release()
        (mVideoView.parent as? FrameLayout)?.removeView(mVideoView)

        // 上报视频播放时长（分钟）
        val minutes = (TimeUtil.now() - startTime) / 60000
        reportPlayTime(sourceId, minutes + 1L)

        super.onDestroyView()
    }


    /**
     * Adds a video whose first media has its url as the next page; where showIndexes names that
     * position, a native ad goes first. The first video of a fresh feed load (type 1) is played.
     */
    private suspend fun LoadVideoMedia(video: Video, myNext: Boolean) {
        // With 3 in showIndexes and three items already present, the ad goes to position 3 and the
        // video to position 4.
        if (showIndexes.contains(mAdapter.data.size)) {
            insertAd(mAdapter.data.size)
        }
        mAdapter.addData(video)
        // post waits until the pager has laid out the new page, so playVideoAt can find its view
        // holder.
        if (type == 1 && myNext && mAdapter.data.count { it is Video } == 1) {
            binding.vp.post { playVideoAt(binding.vp.currentItem) }
        }
    }

    /** The retries are used up: an empty feed shows the empty page (its retry loads again). */
    private suspend fun RetryVideoLoad(next: Boolean) {
        if (mAdapter.data.isEmpty()) {
            viewPagerHelper.showEmpty()
        } else {
            // When items already exist, they are kept, and only an error toast is shown.
            AppUtils.showStyledToastResource(com.metasteam.cn.R.string.net_error)
        }
    }

    /** Moves the one player into the page of [index] and plays the video's first media there. */
    private suspend fun PlayVideoAction(video: Video, index: Int, holder: BaseViewHolder) {
        // The player is added at child index 0 of the page's container, so the other children of
        // the container are drawn above it.
        val container = holder.getView<FrameLayout>(com.metasteam.cn.R.id.container)
        mController.bindVideoInfo(video, viewLifecycleOwner)
        // Stops the previous video before the new URL is set, and the pending and current indexes
        // then point at the page that now holds the player.
        mVideoView.release()
        container.addView(mVideoView, 0)
        pendingIndex = index
        videoIndex = index
        mVideoView.setUrl(mPreloadManager.getPlayUrl(video.medias!![0].url))
        mVideoView.start()
        EventTracker.logPlaySmallVideo(video)
    }
}
