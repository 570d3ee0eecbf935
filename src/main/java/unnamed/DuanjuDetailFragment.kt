/*
 * Plays one video's episodes in a vertical pager. The video arrives as JSON in the activity
 * intent. cacheVideoNode fetches the media list of one line (node) from the video's source and
 * passes it to updateMediaList, which fills the adapter. updateMediaList then either moves the
 * pager with switchEpisode or replays the current page through loadEpisode and cacheMediaUrl. The
 * resolved media item goes to handleMediaListClick, which runs the play coroutine. A single
 * VideoView is shared by all pages, and each path that changes page first releases it and takes it
 * out of its FrameLayout parent. playIndex, nodeIndex and playPosition are the state this code
 * writes to history in onDestroy and to the saved instance state.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentDuanjuBinding
import com.studio.framework.player.dk.view.duanju.DuanjuController
import com.studio.framework.widget.CommonListPopup
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.MediaIndexPopup
import com.studio.framework.widget.TiktokPlayerPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.TextureRenderViewFactory

class DuanjuDetailFragment : BasePlayerFragment<FragmentDuanjuBinding>(),
    DebounceClickListener {
    /**
     * The video shown; parsed from the intent in onViewCreated and replaced by the saved copy,
     * which has no nodes, in onViewStateRestored.
     */
    lateinit var mVideo: Video
    lateinit var mAdapter: MediaAdapter
    lateinit var mVideoView: VideoView
    lateinit var mController: DuanjuController
    private lateinit var mTikTokPlayListener: DetailPlayerListener
    /**
     * Media of the current line; replaced by updateMediaList and passed to the episode popup.
     */
    @JvmField var mediaList: List<MediaItem> = ArrayList()
    var liked = false
    /**
     * Read from the intent or the restored bundle, and written to history as lastWatchTime and to
     * the saved state.
     */
    private var playPosition: Long = 0L
    /**
     * Index into mVideo.nodes of the selected line; cacheVideoNode resets it to 0 when it is
     * negative or past the last node.
     */
    private var nodeIndex = 0
    /**
     * The requested episode; it can exceed the adapter's last index, because switchEpisode clamps
     * only the page it scrolls to.
     */
    @JvmField var playIndex = 0
    lateinit var source: VideoSource
    var sourceJob: Job? = null
    /**
     * Collector of the latest media fetch; cancelled before a new fetch, so an older result cannot
     * play over a newer page.
     */
    private var cacheJob: Job? = null
    @JvmField var pendingIndex: Int = 0
    /**
     * True between onPause and onResume of the fragment, and between the player's onPaused and
     * onResumed calls.
     */
    var paused = false

    /**
     * Only a hasEpisode of exactly 2 counts; any other value gives false.
     */
    val hasMultiEpisode: Boolean
        get() {
            Timber.d("PageChanged hasMultiEpisode ${mVideo.hasEpisode}")
            return mVideo.hasEpisode == 2
        }
    /**
     * Stores the list and feeds it to the adapter. When isSwithVideoNode is true it jumps to
     * playIndex; otherwise it replays the current index if that is inside the new list. Example:
     * with 10 items, playIndex 12 and the flag false, nothing is replayed.
     */
    private fun updateMediaList(
        isSwithVideoNode: Boolean,
        mm: ArrayList<MediaItem>
    ) {
        Timber.d("PageChanged updateMediaList ${mm.size}")
        mediaList = mm
        mAdapter.setData(mm)
        if (isSwithVideoNode) {
            // The shared player is stopped and taken out of its page before the pager moves;
            // switchEpisode does the same again.
            mVideoView.release()
            if (mVideoView.parent is FrameLayout) {
                (mVideoView.parent as FrameLayout).removeView(mVideoView)
            }
            // post runs the jump after the current main-thread work, so setData above has been
            // handed to the adapter first.
            binding.vp.post {
                switchEpisode(playIndex)
            }
        } else if (playIndex >= 0 && playIndex < mm.size) {
            binding.vp.post {
                reloadCurrentVideo()
            }
        }
    }

    /**
     * Replays the episode at playIndex, using the page already bound for it.
     */
    fun reloadCurrentVideo() {
        Timber.d("PageChanged reloadCurrentVideo")
        loadEpisode(playIndex, mVideo.id)
    }

    /**
     * Resolves the playable address of b for page toPos and plays it. It cancels the previous
     * fetch, shows loading and the title, then collects source.fetchMedia. Each emitted item goes
     * to handleMediaListClick, an error shows a network toast, and loading is dismissed when the
     * flow ends either way. source must already be set by cacheVideoNode.
     */
    fun cacheMediaUrl(
        holder: BaseViewHolder,
        b: MediaItem,
        toPos: Int
    ) {
        Timber.d("PageChanged cacheMediaUrl $toPos")
        try {
            // The cancel is wrapped, so a failure here never stops the new fetch.
            cacheJob?.cancel()
        } catch (e: Exception) {
            Timber.e(e, "PageChanged cacheJob cannot canceled")
        }
        lifecycleScope.launch() {
            showLoading()
            binding.mediaName.text = b.title
            try {
                // Assigned only after launchIn returns, so the next call cancels this collector.
                cacheJob =
                    source.fetchMedia(b, null)!!.catch {
                        it.printStackTrace()
                        // flowOn below moves this operator onto IO too, so the toast is launched
                        // back on lifecycleScope.
                        lifecycleScope.launch {
                            ToastUtils.showToastResource(R.string.net_error)
                        }
                    }.onCompletion {
                        dismissLoading()
                    }.onEach { item ->
                        Timber.d("PageChanged cacheMediaUrl $item")
                        // This handler also runs on IO because of flowOn, so playback is started
                        // through lifecycleScope.
                        lifecycleScope.launch {
                            handleMediaListClick(holder, item, toPos)
                        }
                    }.flowOn(Dispatchers.IO)
                        .launchIn(lifecycleScope)
            } catch (e: Exception) {
                Timber.e(e, "PageChanged cacheVideoUrl error ${e.message}")
                ToastUtils.showToastResource(R.string.net_error)
            }
        }
    }

    /**
     * Shows the line titles in a right-side popup with nodeIndex checked, and returns without a
     * popup when the video has no nodes. Picking a line stores its index, saves it for this video
     * on IO, and fetches that line.
     */
    fun showChangeLineList() {
        val nodes = mVideo.nodes
        if (nodes == null) {
            return
        }
        val nodeList = ArrayList<String>()
        for (navNode in nodes) {
            nodeList.add(navNode.title)
        }
        val popup = PopupOptions().apply {
            position = PopupPosition.Right
            hasStatusBarShadow = true
            isViewMode = true
        }
        CommonListPopup(
            requireContext(),
            getString(R.string.vnode_title),
            nodeList,
            nodeIndex,
            { position ->
                nodeIndex = position
                lifecycleScope.launch(Dispatchers.IO) {
                    MovieTagRepository.updateOrSaveVNode(mVideo.id, mVideo.source, position)
                }
                // With false, cacheVideoNode uses the picked nodeIndex instead of the saved one,
                // and updateMediaList replays the same episode index in the new line instead of
                // jumping.
                cacheVideoNode(showLoadingImmediate = false, useGlobalLoading = false)
            }).apply {
            popupInfo = popup
        }.show()
    }

    /**
     * Moves the pager to episode position without animation and starts no playback itself; the
     * page change goes to the pager's registered callback.
     */
    fun switchEpisode(position: Int) {
        playIndex = position
        // Only the page to scroll to is clamped; playIndex keeps the requested value
        var index = position
        // Example: with 5 items and position 8, the pager goes to page 4 while playIndex stays 8.
        if (index > mAdapter.data.size - 1) {
            index = mAdapter.data.size - 1
        }
        Timber.d("PageChanged switchEpisode ${mAdapter.data.size} ${mAdapter.recyclerView.childCount}")
        mVideoView.release()
        if (mVideoView.parent is FrameLayout) {
            (mVideoView.parent as FrameLayout).removeView(mVideoView)
        }
        binding.vp.post {
            binding.vp.setCurrentItem(index, false)
        }
    }

    /**
     * Records progress before the fragment goes: a history row with playPosition and playIndex, an
     * event for history listeners, a remote history job when logged in, and the video row with the
     * episode and line index. Any exception is only logged, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            Timber.d("PageChanged onDestroy start")
            val tw = TbVideo(
                vid = mVideo.id,
                sourceKey = "0",
                lastWatchTime = playPosition.toString(),
                videoIndex = playIndex
            )
            MovieTagRepository.addHistoryVideo(tw, mVideo)
            Timber.d("PageChanged onDestroy ${tw.toString()}")
            EventBus.getDefault().post(HistoryUpdateEvent())

            if (AppConfig.loginStatus) {
                WorkScheduler.enqueueAddHistory(requireContext(), mVideo)
            }
            MovieTagRepository.saveOrUpdateVideo(
                tbVideo = mVideo,
                videoIndex = playIndex,//视频的索引
                sourceKey = 0, //播放源的key
                summary = false,//是否是短视频的摘要信息
                currentVideoNodeIndex = nodeIndex.toString()

            )
        } catch (e: Exception) {
            Timber.e(e, "PageChanged onDestroy execption")
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The view hierarchy is going away, so the player is released and detached.
        mVideoView.release()
        if (mVideoView.parent is FrameLayout) {
            (mVideoView.parent as FrameLayout).removeView(mVideoView)
        }
        // Whole minutes since startTime, by integer division; 150000 ms gives 2. The value is only
        // logged.
        val playTime = (TimeUtil.now() - startTime) / (60 * 1000)
        Timber.d("onDestroyView $playTime")
        super.onDestroyView()
    }

    /**
     * Dispatches the header buttons by view id; a null view is ignored.
     */
    override fun onNoDoubleClick(v: View?) {
        if (null != v) {
            val id = v.id
            if (id == R.id.back) {
                activity?.finish()
            } else if (id == R.id.line) {
                showChangeLineList()
            } else if (id == R.id.like) {
                // Flips the state, sets the icon to match, and stores the like on Default, off the
                // main thread.
                liked = !liked
                if (liked) {
                    binding.like.setImageResource(R.drawable.like)
                } else {
                    binding.like.setImageResource(R.drawable.heart_like)
                }
                lifecycleScope.launch(Dispatchers.Default) {
                    mVideo.run {
                        MovieTagRepository.updateLike(this)
                    }
                }
            } else if (id == R.id.download) {
                // The download list opens only through the callback; loading is shown first and
                // ShowDownload runs on Default.
                this.requireVipThen(2, object : ActionCallback {
                    override fun onAction() {
                        showLoading()
                        lifecycleScope.launch(Dispatchers.Default) {
                            ShowDownload()
                        }
                    }
                })
            } else if (id == R.id.play_list) {
                val popup = PopupOptions().apply {
                    position = PopupPosition.Right
                    hasStatusBarShadow = true
                    isViewMode = true
                }
                // The popup marks the pager's current page, which can differ from playIndex after
                // clamping; picking an item goes through switchEpisode.
                MediaIndexPopup(this.requireContext(), mediaList, binding.vp.currentItem, { _, _, position ->
                    switchEpisode(position)
                }).apply {
                    popupInfo = popup
                }.show()
            } else if (id == R.id.speed) {
                val popup = PopupOptions().apply {
                    position = PopupPosition.Right
                    hasStatusBarShadow = true
                    isViewMode = true
                }
                TiktokPlayerPopup(requireContext(), mVideoView.getSpeed(), object : SpeedListener(this) {
                    override fun onSpeedChanged(speed: Float) {
                        // The speed is applied to the player and kept in AppConfig.playSpeed.
                        mVideoView.setSpeed(speed)
                        AppConfig.playSpeed = speed
                    }
                }).apply {
                    popupInfo = popup
                }.show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    /**
     * Saves the position, the index and the video as JSON. The video is a copy with nodes set to
     * null, so a restored fragment has no lines until they are fetched again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("playPosition", playPosition)
        outState.putInt("playIndex", playIndex)
        val jp = Gson()
        outState.putString("video", jp.toJson(mVideo.copy(nodes = null)))
        Timber.d("onSaveInstanceState $mVideo")
    }

    /**
     * Ad listener for one page. Loaded, failed and shown all resolve and play the item's media at
     * position, so the episode plays whatever happens to the ad. item must be a MediaItem, or the
     * cast throws ClassCastException.
     */
    class MediaCallback(
        private val fragment: DuanjuDetailFragment,
        private val holder: BaseViewHolder,
        private val item: Any?,
        private val position: Int
    ) : AdLoadListener {

        override fun onAdLoaded() {
            Timber.d("PageChanged onSuccess")
            val b = item as MediaItem
            fragment.cacheMediaUrl(holder, b, position)
        }

        override fun onFailed(msg: String?) {
            Timber.d("PageChanged onFailed")
            val b = item as MediaItem
            fragment.cacheMediaUrl(holder, b, position)
        }

        override fun onAdShown(ad: Any?) {
            Timber.d("PageChanged onAdShowed")
            // Only a shown ad resets the counter.
            AppConfig.resetSmallVideoNum()
            val b = item as MediaItem
            fragment.cacheMediaUrl(holder, b, position)
        }
    }
    /**
     * Parses the video from the intent and takes playIndex and playPosition from it. Builds the
     * pager and one VideoView with its controller, then starts the data load and the like lookup.
     * When the AppConfig check passes and the source differs from the compared value, only an
     * error event is logged and no data is fetched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureStatusBar()
        (getActivity() as? BaseActivity2)?.headerBar?.hide()
        val jp = JsonParser()
        mVideo = jp.fromJson(
            requireActivity().intent.getStringExtra("video").toString(),
            object : TypeToken<Video?>() {}.type
        )
        Timber.d("onViewCreated onCreateView ${mVideo.source}")
        playIndex = requireActivity().intent.getIntExtra("playIndex", 0)
        playPosition = requireActivity().intent.getLongExtra("playPosition", 0L)
        // A stored row with a non-blank vid overrides the intent's playIndex.
        val lastIndex = MovieTagRepository.getLastIndexTbVideo(mVideo)
        lastIndex?.let {
            if (!it.vid.isBlank()) {
                playIndex = it.videoIndex
            }
        }
        binding.back.setOnClickListener(this)
        binding.line.setOnClickListener(this)
        binding.download.setOnClickListener(this)
        binding.like.setOnClickListener(this)
        binding.playList.setOnClickListener(this)
        binding.speed.setOnClickListener(this)
        // Keeps up to 4 pages bound on each side of the visible one, and loadEpisode can only play
        // a page that is bound.
        binding.vp.offscreenPageLimit = 4
        mAdapter = MediaAdapter(arrayListOf())
        mAdapter.addItemBinder(MediaItem::class.java, MediaItemBinder(), null)
        binding.vp.adapter = mAdapter
        binding.vp.overScrollMode = View.OVER_SCROLL_NEVER
        binding.vp.registerOnPageChangeCallback(
            DuanjuPageChangeCallback(this)
        )

        mTikTokPlayListener = DetailPlayerListener(this)
        // The one player reused for every page: no looping, texture rendering, and a state
        // listener on this fragment.
        mVideoView = VideoView(requireContext())
        mVideoView.setLooping(false)
        mVideoView.setRenderViewFactory(TextureRenderViewFactory.create())
        mVideoView.setPlayerFactory(PlayerImplFactory())
        mVideoView.addOnStateChangeListener(PlayStateListener(this))
        mController = DuanjuController(requireContext())
        mController.setTikTokListener(mTikTokPlayListener)
        mVideoView.setVideoController(mController)
        AppConfig.playSpeed
        startTime = System.currentTimeMillis()
        if (AppConfig.isDownMetaAuthWatch2() && mVideo.source != 9000L) {
            EventTracker.logVideoDetailSourceError(mVideo)
        } else {
            lifecycleScope.launch() {
                getVideoData(true, false)
            }
        }
        lifecycleScope.launch(Dispatchers.Default) {
            initFav()
        }
        // Toggles the stored like. It adds a like row holding the video's JSON or deletes the row,
        // then flips liked and animates the icon.
        binding.close.setOnClickListener {
            lifecycleScope.launch() {
                if (!liked) {
                    val tb = TbLikeVideo(
                        typeName = mVideo.sourceName,
                        sourceKey = 0,
                        sourceApi = 0,
                        title = mVideo.title,
                        vid = mVideo.id,
                        duanju = true,
                        imgUrl = mVideo.cover?.firstOrNull(),
                        rawData = Gson().toJson(mVideo)
                    )
                    MovieTagRepository.addLikeVideo(tb, mVideo)
                    liked = true
                    binding.like.shineView()
                } else {
                    MovieTagRepository.deleteLikeVideo(true, mVideo)
                    liked = false
                    binding.like.shineView()
                }
                withContext(Dispatchers.Main) {
                    if (liked) {
                        binding.like.setImageResource(R.drawable.heart_like)
                    } else {
                        binding.like.setImageResource(R.drawable.like)
                    }
                }
            }
        }
        // Scheduled only when the feature is enabled, with an empty action.
        if (FeatureFlags.isEnabled(FeatureFlags.Feature.YS)) {
            BasePlayerFragment.scheduleTimerTask(
                this,
                {},
                AppConfig.ysDuanJuStartTime,
                2
            )
        }
    }

    /**
     * Reads back the keys from onSaveInstanceState, and only those present. These values are
     * written after onViewCreated, so they override the intent's values. The restored mVideo has
     * no nodes.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState?.containsKey("video") == true) {
                val jp = JsonParser()
                mVideo = jp.fromJson(
                    savedInstanceState.getString("video"),
                    object : TypeToken<Video?>() {}.type
                )
                Timber.d("onViewStateRestored $mVideo")
            }
            if (savedInstanceState?.containsKey("playPosition") == true) {
                playPosition = savedInstanceState.getLong("playPosition")
                Timber.d("onViewStateRestored playPosition $playPosition")
            }
            if (savedInstanceState?.containsKey("playIndex") == true) {
                playIndex = savedInstanceState.getInt("playIndex")
                Timber.d("onViewStateRestored playIndex $playIndex")
            }
        }
    }

    /**
     * Fetches one line's media list and passes it to updateMediaList. On IO it looks up the
     * source, picks the line (the saved index when showLoadingImmediate is true, else nodeIndex),
     * clamps it, and collects the fetch. If mVideo.nodes is null, !! throws, the outer catch logs
     * it, and loading is dismissed.
     */
    fun cacheVideoNode(showLoadingImmediate: Boolean, useGlobalLoading: Boolean) {
        lifecycleScope.launch() {
            try {
                showLoading()
                withContext(Dispatchers.IO) {
                    source = AppConfig.getSource(mVideo.source)
                    // Either the line saved for this video or the one currently selected
                    var vNodeIndex = if (showLoadingImmediate) {
                        MovieTagRepository.getVNodeIndex(mVideo.id, mVideo.source)
                    } else {
                        nodeIndex
                    }
                    // Example: with 3 nodes, a saved index of 5 or of -1 both become 0.
                    if (vNodeIndex >= 0) {
                        if (vNodeIndex >= mVideo.nodes!!.size) {
                            vNodeIndex = 0
                        }
                    } else {
                        vNodeIndex = 0
                    }
                    nodeIndex = vNodeIndex
                    source.fetchNode(mVideo, mVideo.nodes!![nodeIndex], null)
                        .catch {
                            Timber.d("PageChanged cacheVideoNode catch $it")
                            lifecycleScope.launch {
                                dismissLoading()
                                ToastUtils.showToastResource(R.string.net_error)
                            }
                        }
                        .collect { node ->
                            Timber.d("PageChanged cacheVideoNode $node")
                            lifecycleScope.launch {
                                dismissLoading()
                                // showLoadingImmediate also acts as the switch flag: true jumps to
                                // playIndex, false replays the current index.
                                updateMediaList(showLoadingImmediate, ArrayList(node.medias.orEmpty()))
                            }
                        }
                }
            } catch (e: Exception) {
                Timber.e(e)
                dismissLoading()
            }
        }
    }
    /** The address now playing, which PlayUrlUpdater saves; set when a page's media is resolved. */
    var playUrl: String = ""

    /** Plays episode [index] of video [videoId]: the media of that page, once the page is laid out. */
    private fun loadEpisode(index: Int, videoId: String) {
        Timber.d("PageChanged loadEpisode $index $videoId")
        // Returns silently when the page is not bound or the item is not a MediaItem.
        val holder = mAdapter.recyclerView.findViewHolderForAdapterPosition(index) as? BaseViewHolder ?: return
        val item = mAdapter.data.getOrNull(index) as? MediaItem ?: return
        cacheMediaUrl(holder, item, index)
    }

    /** Plays the resolved [media] in the page of [holder] (the body of PlayByMediaCoroutine). */
    private suspend fun handleMediaListClick(holder: BaseViewHolder, media: MediaItem?, position: Int) {
        // A null result is ignored; playUrl is set before playback starts.
        if (media == null) return
        playUrl = media.url
        runBlock(PlayByMediaCoroutine(this, media, holder, position, null))
    }

    /** Opens the download list of the episodes (the body of ShowDownloadCoroutine). */
    private suspend fun ShowDownload() = runBlock(ShowDownloadCoroutine(this, null))

    /** Runs a coroutine body written as a SuspendLambda class in the current coroutine. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runBlock(block: Any) = coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) }

    /** Playback has started: the session counts as played. */
    fun onStarted() {
        // playSuccess is a field this class inherits, not one declared here.
        playSuccess = true
    }

    /** Playback runs again after a pause or a buffering stall. */
    fun onResumed() {
        paused = false
    }

    /** Playback stopped for a pause or a buffering stall. */
    fun onPaused() {
        paused = true
    }
    /**
     * The fetched video carries no lines (VideoDataCoroutine): its own episodes, when it has some
     * (a series whose detail lists them), make its one line; without episodes there is nothing to play.
     */
    fun loadVideoNodes(isRefresh: Boolean, getNodes: Boolean) {
        // isRefresh passes through as showLoadingImmediate, so a refresh reads the saved line
        // index and jumps to playIndex.
        Timber.d("PageChanged no nodes $isRefresh $getNodes")
        val medias = mVideo.medias
        if (!medias.isNullOrEmpty()) {
            // The single line takes the video's id and title and holds all its episodes.
            mVideo.nodes = listOf(VideoNode(mVideo.id, title = mVideo.title, medias = medias))
            cacheVideoNode(isRefresh, getNodes)
            return
        }
        hideLoading()
        showStyledToastResource(R.string.no_data)
    }
}
