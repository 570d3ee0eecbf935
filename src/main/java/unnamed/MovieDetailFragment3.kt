package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentMovieDetailBinding
import com.studio.framework.widget.CommonListPopup
import com.studio.framework.widget.SummaryPopup
import com.studio.framework.widget.MediaSourcePopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.studio.framework.player.dk.MetaStandardVideoController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Detail and player page of a video from a source (hosted by MovieDetailActivity when no other
 * extra picks a screen): the player on top, then title, lines (nodes), episodes, the play sources
 * of the chosen episode and similar titles. The video comes as JSON in the activity's "video"
 * extra, with optional "playIndex" (episode) and "playPosition" (ms) extras.
 */
class MovieDetailFragment3 : BasePlayerFragment<FragmentMovieDetailBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The video on screen; Java callers read it as the field video. */
    lateinit var video: Video
    var mVideo: Video
        get() = video
        set(value) { video = value }
    var originVideo: Video? = null

    var useBackupSource = false
    var hasAutoPlayed = false
    var isReversedOrder = false
    var playIndex = DEFAULT_INDEX
    var playPosition = 0L
    var speed = 1.0f

    lateinit var mSeriesAdapter: SeriesAdapter
    val seriesAdapter: SeriesAdapter get() = mSeriesAdapter
    lateinit var mPlayerSourceAdapter: PlayerSourceAdapter
    val playerSourceAdapter: PlayerSourceAdapter get() = mPlayerSourceAdapter
    lateinit var vNodeAdapter: VNodeAdapter
    lateinit var mSimiAdapter: TvTitleAdapter
    lateinit var layoutManager1: LinearLayoutManager
    lateinit var smoothScroller: RecyclerView.SmoothScroller

    /** State read and set by PlayerStateListener (its other members are in DetailPlayerParts.kt). */
    var pendingUrl: String? = null
    /** Set while a saved position may still be sought once by PlayerStateListener (playUrl resumes it itself). */
    var isInitialized = false
    var isLoading = false
    var isSwitchingSource = false
    var shareTipShown = false
    /** Id of the video's web share page (ShareVideoWebCoroutine); nothing sets it yet, so that share shows the not-shareable toast. */
    @JvmField var shareId: String? = null

    /** Held while playNextSourceAdapterUrl moves to the next source, so two errors do not both move it. */
    val scopeJob = Mutex()

    /** Episode indexes that need VIP. */
    val vipIndexList = ArrayList<Int>()

    /** The video's provider, from its source id. */
    private val provider: VideoSource? get() = try {
        ActionTracker.getSource(video.source)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = requireActivity().intent
        video = JsonParser().fromJson(intent.getStringExtra("video"), EntityLiveData().type)
        originVideo = video
        playIndex = intent.getIntExtra("playIndex", DEFAULT_INDEX).coerceAtLeast(0)
        playPosition = intent.getLongExtra("playPosition", 0L)

        val controller = MetaStandardVideoController(requireContext())
        // Taps of the player's controls: the change-source button opens the sources drawer; the
        // cast button casts the episode's play sources (castMedias: ShowHdPlayPopupCoroutine).
        controller.setUpControllers(video.title, video.cover?.firstOrNull(), PlayerType.MOVIE, object : MetaListener {
            override fun onSwitchVideo(view: View) {
                if (view.id == R.id.tv_change_source) showMediaSourcePopup()
            }

            override fun onCast(view: View) = castMedias(video, mPlayerSourceAdapter.data)
        })
        binding.detailPlayer.setVideoController(controller)
        // The player's states go to PlayerStateListener (progress save, next source on an error, next episode at the end).
        binding.detailPlayer.addOnStateChangeListener(PlayerStateListener(this))
        // The saved position is sought once the play has started (PlayerStateListener reads the
        // position while the player prepares, which drops the player's own skipPositionWhenPlay).
        binding.detailPlayer.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == BaseVideoView.STATE_PLAYING && resumeAt > 0) {
                    binding.detailPlayer.seekTo(resumeAt)
                    resumeAt = 0
                }
            }
        })

        mSeriesAdapter = SeriesAdapter(ArrayList())
        layoutManager1 = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        smoothScroller = LinearSmoothScroller(requireContext())
        binding.recyclerView.layoutManager = layoutManager1
        binding.recyclerView.adapter = mSeriesAdapter
        mSeriesAdapter.setOnItemClickListener { _, _, position ->
            smoothScroller.targetPosition = position
            layoutManager1.startSmoothScroll(smoothScroller)
            if (position != mSeriesAdapter.selectedIndex) {
                playEpisode(position)
            }
        }

        mPlayerSourceAdapter = PlayerSourceAdapter(ArrayList())
        binding.recyclerSource.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerSource.adapter = mPlayerSourceAdapter
        mPlayerSourceAdapter.setOnItemClickListener { _, _, position ->
            if (position != mPlayerSourceAdapter.selectedPosition) playSource(position)
        }

        vNodeAdapter = VNodeAdapter(ArrayList())
        binding.recyclerVNode.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerVNode.adapter = vNodeAdapter
        vNodeAdapter.setOnItemClickListener { _, _, position -> selectNode(position) }

        mSimiAdapter = TvTitleAdapter(ArrayList())
        binding.recyclerViewSimilarity.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewSimilarity.adapter = mSimiAdapter

        binding.seriesSwitchBtn.setOnCheckedChangeListener { _, checked ->
            if (checked != isReversedOrder) reverseSeries()
        }
        // The summary line opens the full summary, artists and title in a bottom popup.
        binding.summaryTitle.setOnClickListener { SummaryPopup(requireContext(), video).H() }
        binding.lySpeed.setOnClickListener {
            // Steps through 1x, 1.25x, 1.5x, 2x, 0.75x and back to 1x.
            val speeds = floatArrayOf(1.0f, 1.25f, 1.5f, 2.0f, 0.75f)
            val next = speeds[(speeds.indexOfFirst { it == speed } + 1) % speeds.size]
            schedule(0, SpeedCallback(this, next.toString()))
        }
        // Like (signed in): the video is liked, or the like taken back, on the app API, whose
        // favourites the Mine page lists.
        binding.like.setOnClickListener {
            checkLoginThen {
                isLiked = !isLiked
                updateLikeIcon()
                if (isLiked) FeedbackApi.like(VideoConverter.convert(video), this, ErrorClearCallback(this))
                else FeedbackApi.unlike(video.source.toInt(), this, ErrorStateCallback(this), video.id)
            }
        }
        // Download (where downloads need VIP, for a VIP): the episodes in a side list; the picked one
        // is downloaded (ListenerDispatcher kind 5: DetailDownloadCoroutine).
        binding.download.setOnClickListener {
            requireVipThen(2) {
                CommonListPopup(requireContext()).apply {
                    title = getString(R.string.download)
                    items = mSeriesAdapter.data.map { it.title }
                    selectedPosition = mSeriesAdapter.selectedIndex
                    itemSelectedListener = ListenerDispatcher(this@MovieDetailFragment3, 5)
                    popupInfo = PopupOptions().apply { position = PopupPosition.Right; hasStatusBarShadow = true; isViewMode = true }
                }.show()
            }
        }
        bindDetail()
    }

    override fun loadData() {
        loadMediaSources(true)
    }

    /** Shows title, source name, summary, lines and episodes of mVideo. */
    fun bindDetail() {
        binding.detailTitle.text = video.title
        binding.detailSourceName.text = ActionTracker.getSourceText(video.source)
        binding.summaryTitle.text = video.summary
        val nodes = video.nodes ?: emptyList()
        vNodeAdapter.setList(ArrayList(nodes))
        binding.vnodeLy.visibility = if (nodes.size > 1) View.VISIBLE else View.GONE
        val medias = ArrayList(video.medias ?: emptyList())
        if (isReversedOrder) medias.reverse()
        mSeriesAdapter.setList(medias)
        if (playIndex < medias.size) mSeriesAdapter.selectPosition(playIndex)
    }

    /**
     * Loads the full detail of mVideo from its provider (when reload), then the episodes; plays
     * the episode at playIndex unless it was played already. isSingle keeps only the first
     * source of each episode.
     */
    fun loadMediaSources(reload: Boolean, isSingle: Boolean = false) {
        lifecycleScope.launch {
            if (reload) {
                val full = withContext(Dispatchers.IO) {
                    try {
                        provider?.fetchVideoDetail(video, null)?.firstOrNull()
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                }
                if (full != null) video = full
            }
            if (isSingle) {
                video.medias = video.medias?.map { it.copy(backup = null) }
            }
            if (view == null) return@launch
            bindDetail()
            if (!hasAutoPlayed && mSeriesAdapter.data.isNotEmpty()) {
                hasAutoPlayed = true
                playEpisode(playIndex.coerceAtMost(mSeriesAdapter.data.size - 1))
            }
        }
    }

    /** Before another line is picked (ListenerAdapter kind 4, then ItemSelectCoroutine): playback stops. */
    fun beforeItemSelect() = stopPlayback()

    /** Picks line position: its episodes come from the provider and replace the list. */
    fun selectNode(position: Int) {
        if (position == vNodeAdapter.selectedPosition || position >= vNodeAdapter.data.size) return
        stopPlayback()
        clearPlayerSources()
        val last = vNodeAdapter.selectedPosition
        vNodeAdapter.selectedPosition = position
        vNodeAdapter.notifyItemChanged(last)
        vNodeAdapter.notifyItemChanged(position)
        val node = vNodeAdapter.getItem(position)
        lifecycleScope.launch {
            val full = withContext(Dispatchers.IO) {
                try {
                    provider?.fetchNode(video, node, null)?.firstOrNull()
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            } ?: node
            video.medias = full.medias
            hasAutoPlayed = false
            loadMediaSources(false)
        }
    }

    /** Plays episode index: its sources (the media and its backups) fill the source list. */
    fun playEpisode(index: Int) {
        if (index < 0 || index >= mSeriesAdapter.data.size) {
            Toast.showToast(requireContext().getString(R.string.net_error))
            return
        }
        if (vipIndexList.contains(index) && !isVip()) {
            showVipDialog(1, Runnable { })
            return
        }
        playIndex = index
        mSeriesAdapter.selectPosition(index)
        val media = mSeriesAdapter.getItem(index)
        val sources = ArrayList<Media>()
        sources.add(media)
        val backups = media.backup
        if (backups != null && !useBackupSource) sources.addAll(backups)
        if (backups != null && useBackupSource) sources.addAll(0, backups)
        mPlayerSourceAdapter.setList(sources)
        mPlayerSourceAdapter.setSelectedPosition(0)
        playSource(0)
    }

    /** Resolves the media of source position through the provider and plays its url. */
    fun playSource(position: Int) {
        if (position >= mPlayerSourceAdapter.data.size) return
        mPlayerSourceAdapter.setSelectedPosition(position)
        val media = mPlayerSourceAdapter.getItem(position)
        val seq = ++playSourceSeq
        showMediaSourceLoading()
        lifecycleScope.launch {
            val full = withContext(Dispatchers.IO) {
                try {
                    provider?.fetchMedia(media, null)?.firstOrNull()
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            } ?: media
            if (view == null || seq != playSourceSeq) return@launch
            dismissMediaSourceLoading()
            if (full.url.isBlank()) {
                mPlayerSourceAdapter.markErrorPosition(position)
                return@launch
            }
            // Further addresses the provider gave for this media join the source list (addSourceAdapter, -1: appended).
            for (backup in full.backup ?: emptyList()) {
                if (mPlayerSourceAdapter.data.none { it.url == backup.url }) {
                    launch(block = MovieSourceAddCoroutine(-1, backup, this@MovieDetailFragment3, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            playUrl(full.url, full.header)
        }
    }

    /** The loading animation over the player while a source's address is fetched. */
    fun showMediaSourceLoading() {
        binding.loadingMediaLy.visibility = View.VISIBLE
    }

    fun dismissMediaSourceLoading() {
        binding.loadingMediaLy.visibility = View.GONE
    }

    /** Where the play being started resumes (ms), 0 for the start. */
    private var resumeAt = 0L

    /** Counts playSource calls; only the latest one's address is played. */
    private var playSourceSeq = 0

    /** Starts the player on url, resuming at playPosition once. */
    fun playUrl(url: String, header: Map<String, String>?) {
        val player = binding.detailPlayer
        player.release()
        player.setUrl(url, header)
        player.setSpeed(speed)
        resumeAt = playPosition
        playPosition = 0
        player.start()
    }

    /** Whether the user likes the video; the like requests' failure callbacks set it back. */
    var isLiked = false

    /** Shows the like icon for isLiked. */
    fun updateLikeIcon() {
        binding.likeIcon.setImageResource(if (isLiked) R.drawable.like_orange else R.drawable.like_white)
    }

    /**
     * Swaps the player core (Exo and the device's player) and plays the chosen source again from
     * where it was; isChange also stores the core as the one to use (AppConfig.mWebPlayCore).
     */
    fun switchPlayerCore(isChange: Boolean) {
        val toExo = binding.detailPlayer.currentPlayerFactory !is ExoMediaPlayerFactory
        binding.detailPlayer.setPlayerFactory(if (toExo) ExoMediaPlayerFactory() else xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory())
        if (isChange) AppConfig.mWebPlayCore = if (toExo) 1 else 0
        playPosition = binding.detailPlayer.currentPosition
        playSource(mPlayerSourceAdapter.selectedPosition)
    }

    /**
     * The sources drawer (MediaSourcePopup): the episode's sources, the playing one selected; a
     * picked source is played as a tap on it in the page's source row (playerProgressCoroutine).
     */
    fun showMediaSourcePopup() {
        val options = PopupOptions().apply {
            position = PopupPosition.Right
            hasStatusBarShadow = true
            isViewMode = true
        }
        MediaSourcePopup(requireContext(), mPlayerSourceAdapter.data, mPlayerSourceAdapter.selectedPosition, { _, _, position ->
            if (position != mPlayerSourceAdapter.selectedPosition) {
                lifecycleScope.launch { playerProgressCoroutine(this@MovieDetailFragment3, position) }
            }
        }, ArrayList(mPlayerSourceAdapter.selectedIndices)).apply {
            popupInfo = options
        }.show()
    }

    /** No source of the episode is left to try: the user is told playing failed. */
    fun onPlayError() {
        Toast.showToast(requireContext().getString(R.string.play_error))
    }

    fun stopPlayback() {
        binding.detailPlayer.release()
    }

    fun clearPlayerSources() {
        mPlayerSourceAdapter.setList(ArrayList())
        mPlayerSourceAdapter.clearErrorPositions()
        mPlayerSourceAdapter.setSelectedPosition(0)
    }

    /** The play source chosen for the playing episode, null before one is listed. */
    val currentMedia: Media?
        get() = mPlayerSourceAdapter.data.getOrNull(mPlayerSourceAdapter.selectedPosition)

    /** Plays source position of the episode. */
    fun selectSource(position: Int) {
        playSource(position)
    }

    fun playNextEpisode() {
        val next = mSeriesAdapter.selectedIndex + 1
        if (next < mSeriesAdapter.data.size) {
            Toast.showToastShort(requireContext().getString(R.string.next_video_play))
            playEpisode(next)
        } else {
            Toast.showToast(requireContext().getString(R.string.no_next_video))
        }
    }

    /** Reverses the episode list; the selection follows the playing episode. */
    fun reverseSeries() {
        isReversedOrder = !isReversedOrder
        val items = ArrayList(mSeriesAdapter.data)
        if (items.isEmpty()) {
            binding.seriesSwitchBtn.isChecked = isReversedOrder
            return
        }
        items.reverse()
        playIndex = items.size - playIndex - 1
        mSeriesAdapter.replaceItems(items)
        mSeriesAdapter.selectPosition(playIndex)
    }

    /** Shows the coin balance in the VIP row. */
    fun updateCoinText() {
        binding.vipLy.coinTv.text = ActionTracker.coin.toString()
    }

    fun updateSpeedText(text: String) {
        binding.speedTv.text = "${text}X"
    }

    fun setScreenScale(scale: ScreenScale) {
        binding.detailPlayer.setScreenScaleType(scale.value)
    }

    /** Runs action on the main thread after delay ms (0: on the next loop). */
    fun schedule(delay: Int, action: Runnable) {
        view?.postDelayed(action, delay.toLong())
    }

    /** Sets the play speed from its text, e.g. "1.5". */
    class SpeedCallback(private val fragment: MovieDetailFragment3, private val text: String) : Runnable {
        override fun run() {
            val value = text.toFloatOrNull() ?: return
            fragment.speed = value
            fragment.binding.detailPlayer.setSpeed(value)
            fragment.updateSpeedText(text)
        }
    }

    fun isVip(): Boolean =
        System.currentTimeMillis() <= (if (ActionTracker.isForeverVip()) 7258089599L else ActionTracker.vipTime) * 1000L

    /** A VIP runs action at once; others are told VIP is needed (req names the feature). */
    fun showVipDialog(req: Int, action: Runnable) {
        if (isVip()) {
            action.run()
            return
        }
        androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.dialog_style)
            .setTitle(R.string.buy_vip)
            .setMessage(R.string.vip_info)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Opens another video on this page; autoPlay plays its first episode. */
    fun reloadVideo(item: Video, autoPlay: Boolean) {
        stopPlayback()
        clearPlayerSources()
        video = item
        originVideo = item
        playIndex = DEFAULT_INDEX
        hasAutoPlayed = !autoPlay
        loadMediaSources(true)
    }

    /** Scrolls the page back to the top after another video was opened. */
    fun resetDetail() {
        binding.refreshLayout.scrollTo(0, 0)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page while it plays stores the watched position as history (Mine's last-watched row).
        if (binding.detailPlayer.isPlaying) saveHistory(binding.detailPlayer.currentPosition, binding.detailPlayer.duration.toString(), false)
        binding.detailPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.detailPlayer.resume()
    }

    override fun onDestroyView() {
        binding.detailPlayer.release()
        super.onDestroyView()
    }
}
