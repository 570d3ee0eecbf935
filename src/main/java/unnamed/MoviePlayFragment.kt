/*
 * Runs a video play screen that holds a player view, an episode list, a list of downloaded items
 * and a list of sources, and moves between episodes, sources and decoding cores. playPosition
 * holds the position read from the player before every reload (retry, core switch, pause, saved
 * state) and is seeded from intent extras or the saved Bundle. When currentMedia is set, reloads
 * replay that downloaded item; otherwise they go back through loadPlayUrl with the selected
 * source's headers. Speed picks go from a popup into playSpeed, and updateSpeedText then applies
 * it to the player and controller and stores it in AppConfig. The view registers with EventBus in
 * onViewCreated and unregisters in onDestroyView, and an event from that bus appends newly found
 * episodes to the list.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentMoviePlayBinding
import com.studio.framework.player.dk.MetaStandardVideoController
import com.studio.framework.widget.DebounceClickListener
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory as ExoCoreFactory
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory as DefaultCoreFactory
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 影视播放页：选集列表、线路切换、倍速及播放内核切换
 */
class MoviePlayFragment : BasePlayerFragment<FragmentMoviePlayBinding>(), DebounceClickListener {
    /**
     * Position read from detailPlayer.currentPosition, taken before each reload, pause and state
     * save, and overwritten by the intent extra and then the saved Bundle.
     */
    var playPosition = 0L
    /**
     * Index into mSeriesAdapter.data of the chosen episode; playSeriesItem only scrolls when it is
     * not -1 and is inside the list.
     */
    var playIndex = 0
    var pendingRestore = false
    var currentUrl: String? = null
    lateinit var mSeriesAdapter: SeriesAdapter
    lateinit var mPlayController: MetaStandardVideoController
    lateinit var layoutManager1: LinearLayoutManagerWrapper
    /** Scrolls the episode list to a tapped episode (AdapterClickHandler kind 3). */
    val smoothScroller: androidx.recyclerview.widget.RecyclerView.SmoothScroller by lazy { androidx.recyclerview.widget.LinearSmoothScroller(requireContext()) }
    lateinit var sourceLayoutManager: LinearLayoutManagerWrapper
    lateinit var mDownloadAdapter: DownloadPlayAdapter
    lateinit var mPlayerSourceAdapter: PlayerSourceAdapter
    var loadingView: LoadingView? = null
    lateinit var playerCallBack: PlayerCallback
    /**
     * When non-null, retryPlayOnce and switchPlayerCore replay this item through playMedia instead
     * of loading a URL, and leaving download mode clears the episode selection.
     */
    var currentMedia: DownloadVideo? = null
    /**
     * Speed multiplier, restored from AppConfig.playSpeed in onViewCreated and set from the parsed
     * text of a speed callback.
     */
    var playSpeed = 1.0f
    /**
     * Episodes listed here make playNextEpisode go through requireVipThen(1, ...) before the
     * episode is played.
     */
    val failedIndices = ArrayList<Int>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** ---------------- 基础配置 ---------------- */
    val autoSwitch = true
    /**
     * Tracks the active core: 0 for DefaultCoreFactory, 1 for ExoCoreFactory; set at startup from
     * AppConfig.mWebPlayCore and kept equal to it when a switch is saved.
     */
    var playerCoreType = 1

    fun loadEpisodeAt(index: Int, default: Boolean) {
        lifecycleScope.launch {

        }
    }

    /** ① 一次性重试 */
    fun retryPlayOnce(url: String?) {
        binding.playTips.text = AppGlobals.context.getString(R.string.retry_play_once)
        Toast.showToastShort(AppGlobals.context.getString(R.string.retry_play_once))
        // The position is stored before reloading so the new load can pick up where playback
        // stopped.
        val pos = binding.detailPlayer.currentPosition
        Timber.d("")
        playPosition = pos
        Timber.d("")
        val media = currentMedia
        if (media == null) {
            // clearPlayerSource leaves an empty list with selected position 0, so getItem can
            // throw here; the catch then retries the same URL with no headers.
            try {
                val source = mPlayerSourceAdapter.getItem(mPlayerSourceAdapter.selectedPosition)
                loadPlayUrl(null, url, source.header, true)
            } catch (e: Exception) {
                Timber.d("")
                loadPlayUrl(null, url, null, true)
            }
        } else {
            playMedia(media)
        }
    }

    /** 自动切换到下一条线路，没有可用线路时播放下一集 */
    fun tryNextSource() {
        Timber.d("")
        // Example: selected source 2 of 4 gives 3 < 4, so the next source is tried; with 3
        // sources, or with AppConfig.switchPlayAuto off, control falls through to the next
        // episode.
        val nextSource = mPlayerSourceAdapter.selectedPosition + 1
        if (AppConfig.switchPlayAuto && nextSource < mPlayerSourceAdapter.data.size) {
            lifecycleScope.launch {

            }
            return
        }
        playNextEpisode()
    }

    /** ② 切换内核 */
    fun switchPlayerCore(isChange: Boolean) {
        // The choice is a toggle on the factory now in use: with Exo in place it switches to
        // DefaultCoreFactory, and with any other factory it switches to ExoCoreFactory. isChange =
        // true also stores the result in playerCoreType and AppConfig.mWebPlayCore, while false
        // switches for this session only.
        try {
            if (binding.detailPlayer.currentPlayerFactory is ExoCoreFactory) {
                binding.detailPlayer.setPlayerFactory(DefaultCoreFactory())
                if (isChange) {
                    Timber.d("")
                    playerCoreType = 0
                    AppConfig.mWebPlayCore = 0
                }
            } else {
                binding.detailPlayer.setPlayerFactory(ExoCoreFactory())
                if (isChange) {
                    Timber.d("")
                    playerCoreType = 1
                    AppConfig.mWebPlayCore = 1
                }
            }

            // The position is read after the factory swap but before the reload below, so the
            // reload can resume from it.
            val pos = binding.detailPlayer.currentPosition
            Timber.d("")
            playPosition = pos

            val media = currentMedia
            if (media == null) {
                // The URL comes from the player view itself, and a null source from
                // getCurrentSource means the reload goes out with no headers.
                val url = binding.detailPlayer.url
                val source = getCurrentSource()
                loadPlayUrl(null, url, source?.header, true)
            } else {
                playMedia(media)
            }
        } catch (e: Exception) {
            // Any failure here is only logged, and the new factory stays set even when the reload
            // did not run.
            Timber.d("")
        }
    }

    /** 跳转到列表中的任一位置 */
    fun playSeriesItem(position: Int, isPlay: Boolean, isChange: Boolean) {
        // data[position] throws for an index outside the list; playEpisode checks the bounds
        // before calling this method.
        val item = mSeriesAdapter.data[position]
        Timber.d("")
        playIndex = position
        loadEpisodeAt(position, isPlay)
        lifecycleScope.launch {

        }

        // scrollToPosition brings the item into view, then scrollToPositionWithOffset with offset
        // 0 places it at the top edge of the list.
        if (playIndex != -1 && playIndex < mSeriesAdapter.data.size) {
            binding.recyclerView.scrollToPosition(playIndex)

            // The cast assumes the list still uses a LinearLayoutManager, which onViewCreated sets
            // as layoutManager1.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(playIndex, 0)
        }
    }

    /** 获取当前源的安全包装 */
    fun getCurrentSource(): MediaItem? {
        // Returns null both when the list is short and when the lookup throws. Example: after
        // clearPlayerSource the size is 0 and the selected position is 0, so 0 < 0 fails and the
        // result is null.
        return try {
            val i = mPlayerSourceAdapter.selectedPosition
            if (i < mPlayerSourceAdapter.data.size) mPlayerSourceAdapter.getItem(i) else null
        } catch (e: Exception) {
            Timber.d("")
            null
        }
    }

    /** 播放 DownloadVideo 对象 */
    fun playMedia(downloadVideo: DownloadVideo) {
        // The old stream is released before the new URL is set, and start then opens the download
        // link; no seek to playPosition happens here.
        Timber.d(downloadVideo.toString())
        currentMedia = downloadVideo
        binding.detailPlayer.release()
        binding.detailPlayer.setUrl(downloadVideo.downloadUrl)
        binding.detailPlayer.start()
    }

    /** 单集 UI 跳转 */
    fun playEpisode(episodeIndex: Int, nextVideo: Boolean, save: Boolean) {
        Timber.d("")
        // An empty list or an index past its end shows a network-error toast instead of playing.
        if (mSeriesAdapter.data.isNotEmpty() && episodeIndex < mSeriesAdapter.data.size) {
            // The VIP check applies only when VIP features are on and this is not the special
            // build. vipTime is in seconds and is scaled to milliseconds before the compare with
            // currentTimeMillis. Example: vipTime 1,700,000,000 becomes 1,700,000,000,000 ms.
            if (AppGlobals.appBaseConfig.isVipFunction && !AppConfig.getIsSpVer()) {
                // 7258089599 为永久会员的到期时间（秒）
                val isVip = System.currentTimeMillis() <=
                        (if (AppConfig.isForeverVip()) 7258089599L else AppConfig.vipTime) * 1000L
                if (isVip) {
                    playSeriesItem(episodeIndex, nextVideo, save)
                } else if (nextVideo) {
                    // Under 10 coins, advancing to the next episode shows a toast and a coin
                    // dialog, which does not block the playSeriesItem call below.
                    if (AppConfig.coin < 10) {
                        if (AppGlobals.appBaseConfig.isVipFunction) {
                            Toast.showToast(AppGlobals.context.getString(R.string.less_coin_to_do))
                            AlertDialog.Builder(requireContext(), R.style.dialog_style)
                                .setTitle(R.string.share_get_coin_title)
                                .setMessage(R.string.share_get_coin_info)
                                .setCancelable(true)
                                .setPositiveButton(R.string.confirm) { _, _ -> }
                                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                                .show()
                        }
                    }
                    if (System.currentTimeMillis() <=
                        (if (AppConfig.isForeverVip()) 7258089599L else AppConfig.vipTime) * 1000L
                    ) {
                        playSeriesItem(episodeIndex, nextVideo, save)
                    } else {
                        playSeriesItem(episodeIndex, nextVideo, save)
                    }
                } else {
                    playSeriesItem(episodeIndex, nextVideo, save)
                }
                return
            }
            playSeriesItem(episodeIndex, nextVideo, save)
            return
        }
        Toast.showToast(AppGlobals.context.resources.getString(R.string.net_error))
    }

    /** UI 下一集 */
    fun playNextEpisode() {
        // The next episode is worked out from the adapter's selected index, not playIndex.
        // Example: with 5 episodes and index 3 selected, 3 < 4 and episode 4 plays; with index 4
        // selected, the "no next video" toast is shown instead.
        var nextEpisode = mSeriesAdapter.selectedIndex
        Timber.d("")

        if (nextEpisode < mSeriesAdapter.data.size - 1) {
            Toast.showToastShort(
                AppGlobals.context.getString(R.string.next_video_play)
            )
            ++nextEpisode
            if (failedIndices.contains(nextEpisode)) {
                requireVipThen(1, object : ActionCallback {
                    override fun onAction() {
                        playEpisode(nextEpisode, nextVideo = true, save = true)
                    }
                })
            } else {
                playEpisode(nextEpisode, nextVideo = true, save = true)
            }

        } else {
            lifecycleScope.launch {

            }
            Toast.showToast(
                AppGlobals.context.getString(R.string.no_next_video)
            )
        }
    }

    /** 清空线路列表 */
    fun clearPlayerSource() {
        Timber.d("")
        // The selection goes back to 0 together with the empty list, so a later list starts from
        // its first source.
        mPlayerSourceAdapter.setList(ArrayList())
        mPlayerSourceAdapter.setSelectedPosition(0)
        mPlayerSourceAdapter.notifyDataSetChanged()
        Timber.d("")
    }

    fun setScreenScale(scale: ScreenScale) {
        // The scale value goes to the player and its label goes to resolutionTv.
        binding.detailPlayer.setScreenScaleType(scale.value)
        val text = scale.string
        binding.resolutionTv.text = text
    }

    /** 在选集列表和已下载列表之间切换 */
    fun switchListMode(isDownloaded: Boolean) {
        Timber.d("")
        // Download mode only loads when the episode adapter is the one on screen, so tapping it
        // again does nothing; the load runs on Dispatchers.Default.
        if (isDownloaded) {
            binding.currentBtn.setTextColor(AppGlobals.context.getColor(R.color.source_normal))
            binding.downloadedBtn.setTextColor(AppGlobals.context.getColor(R.color.source_selected))
            if (binding.recyclerView.adapter == mSeriesAdapter) {
                lifecycleScope.launch(Dispatchers.Default) {
                    loadDownloadList(this@MoviePlayFragment)
                }
            }
        } else {
            // Going back to episodes only acts when the download adapter is showing. If a download
            // is playing, the episode selection is cleared to -1 because no episode is current.
            if (binding.recyclerView.adapter == mDownloadAdapter) {
                binding.currentBtn.setTextColor(AppGlobals.context.getColor(R.color.source_selected))
                binding.downloadedBtn.setTextColor(AppGlobals.context.getColor(R.color.source_normal))
                binding.recyclerView.adapter = mSeriesAdapter
                if (currentMedia != null) {
                    mSeriesAdapter.selectPosition(-1)
                }
            }
        }
    }

    /** 倍速选择弹窗 */
    fun showSpeedMenu(anchor: View) {
        // Each entry of R.array.play_speeds must parse as a float, because SpeedViewCallback calls
        // toFloat on the chosen text and a bad entry throws.
        val context = requireContext()
        val popupInfo = ry3()
        popupInfo.d = false
        popupInfo.q = true
        popupInfo.r = true
        popupInfo.f = anchor
        val speeds = AppGlobals.context.resources.getStringArray(R.array.play_speeds)
        val listener = OnSelectListener { _, text ->
            SpeedViewCallback(text, anchor).onAction()
        }
        val popupView = AttachListPopupView(context)
        popupView.o0 = speeds
        popupView.p0 = null
        popupView.n0 = 17
        popupView.q0 = listener
        popupView.a = popupInfo
        popupView.H()
    }

    /**
     * The label shows speedText, but the player and controller get the playSpeed field, so callers
     * must set playSpeed first. Saving it to AppConfig runs on Dispatchers.IO, and a failure there
     * is only logged.
     */
    fun updateSpeedText(speedText: String) {
        binding.speedTv.text = speedText
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                AppConfig.playSpeed = playSpeed
            } catch (e: Exception) {
                Timber.d("")
            }
        }
        Timber.d("")
        binding.detailPlayer.setSpeed(playSpeed)      // 直接重设当前倍速
        mPlayController.setSpeed(playSpeed.toString())
    }

    fun updateVipVisibility() {
        val root = binding.vipLy.root
        // The banner shows only when VIP features are on, this is not the special build, and the
        // VIP time has passed. Example: vipTime 0 gives 0 ms, which is earlier than now, so the
        // result is VISIBLE.
        val visibility = if (AppGlobals.appBaseConfig.isVipFunction && !AppConfig.getIsSpVer()) {
            val vipEnd = if (AppConfig.isForeverVip()) 7258089599L else AppConfig.vipTime
            if (System.currentTimeMillis() <= vipEnd * 1000L) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
        root.visibility = visibility
    }

    /** Fragment 销毁 */
    override fun onDestroy() {
        // The player is released before super.onDestroy.
        releaseDetailPlayer()
        // 读取全局配置，未初始化时会抛出异常
        AppGlobals.appBaseConfig
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated, so each created view is registered once
        // and removed when it is torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Receives the clicks routed through DebounceClickListener; views with no matching branch are
     * ignored.
     */
    override fun onNoDoubleClick(v: View?) {
        when (v?.id) {
            R.id.more -> {
                lifecycleScope.launch {

                }
            }

            R.id.download -> {
                requireVipThen(2, object : ActionCallback {
                    override fun onAction() {
                    }
                })
            }

            R.id.playSetting -> {
                showPlaySetting({ _, _ -> }, { _, _ -> }, object : DebounceClickListener {
                    override fun onNoDoubleClick(view: View?) {
                        // Only the changePlayerCore view acts here, and it passes true so the new
                        // core is saved as the default.
                        if (view?.id == R.id.changePlayerCore) {
                            lifecycleScope.launch {
                                switchPlayerCore(true)
                            }
                        }
                    }
                })
            }

            R.id.currentBtn -> {
                switchListMode(isDownloaded = false)
            }

            R.id.downloadedBtn -> {
                switchListMode(isDownloaded = true)
            }
        }
    }

    override fun onPause() {
        // The position is saved before pausing so it can be restored later. A player still in
        // STATE_PREPARING is released outright instead of being left paused.
        val pos = binding.detailPlayer.currentPosition
        Timber.d("")
        playPosition = pos
        binding.detailPlayer.pause()
        if (binding.detailPlayer.currentPlayState == BaseVideoView.STATE_PREPARING) {
            binding.detailPlayer.release()
        }
        super.onPause()
        AdManager2.instance()?.pauseBanner(binding.adView)
    }

    override fun onResume() {
        super.onResume()
        binding.detailPlayer.resume()
        // The coin count is read once and used in every branch below.
        val coin = AppConfig.coin.toString()
        try {
            updateVipVisibility()

            val oldText = binding.vipLy.coinTv.text.toString()
            // Example: old text "25" and coin 40 animate from 25 to 40 with a duration of 1000.
            // Blank text sets the value directly, and non-numeric old text makes toFloat throw,
            // which the catch handles by setting the text.
            if (oldText.isNotBlank() && oldText != coin) {
                // 有差异 → 滚动动画
                val coinTv = binding.vipLy.coinTv
                coinTv.startValue = oldText.toFloat()           // 旧金额
                coinTv.endValue = coin.toFloat()                // 新金额
                coinTv.duration = 1000
                coinTv.enableIntegerMode()
                coinTv.startRise()

            } else {
                // 无差异或第一次进入 → 直接赋值
                binding.vipLy.coinTv.text = coin
            }
        } catch (e: Exception) {
            binding.vipLy.coinTv.text = coin
        }
        AdManager2.instance()?.resumeBanner(binding.adView)
    }

    /** ---------- 生命周期 ---------- */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A fresh position is read here, so the Bundle holds the point at which state was saved.
        playPosition = binding.detailPlayer.currentPosition
        outState.putLong("playPosition", playPosition)
        outState.putInt("playIndex", playIndex)

        val successList = ArrayList<String>()
        val retryList = ArrayList<String>()
        // Copies the URL lists, so the Bundle keeps a snapshot that does not change with later
        // edits to the fields.
        successList.addAll(successUrls)
        retryList.addAll(retryUrls)
        outState.putStringArrayList("successUrls", successList)
        outState.putStringArrayList("retryUrls", retryList)
        Timber.d("")
    }

    val lastPositions = HashMap<String, Long>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        /* ---------- 0. 取参数 ---------- */
        playIndex = requireActivity().intent.getIntExtra("playIndex", 0)
        playPosition = requireActivity().intent.getLongExtra("playPosition", 0L)
        Timber.d("")
        /* ---------- 1. UI 初始化 ---------- */
        binding.playTips.apply {
            // A marquee only scrolls when the TextView is single-line and selected, so all of
            // these settings are needed for playTips to scroll.
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isFocusable = true
            isFocusableInTouchMode = true
            setSingleLine(true)
            isSelected = true
        }
        Snackbar.make(binding.lyMediaPlayChoose, "", Snackbar.LENGTH_SHORT)
        binding.vipLy.buyVip.setOnClickListener {

        }

        binding.vipLy.getCoin.setOnClickListener {

        }

        binding.vipLy.coinTv.setOnClickListener {

        }

        binding.vipLy.iconIv.setOnClickListener {

        }

        binding.vipLy.coinTv.text = AppConfig.coin.toString()
        binding.lySpeed.setOnClickListener {
        }

        playerCallBack = PlayerCallback(this)

        /* ---------- 2. 播放器初始化 ---------- */
        when (AppConfig.mWebPlayCore) {
            // Values other than 0 and 1 leave the view's own factory in place and keep
            // playerCoreType at 1.
            0 -> {
                playerCoreType = 0
                binding.detailPlayer.setPlayerFactory(DefaultCoreFactory())
            }

            1 -> {
                playerCoreType = 1
                binding.detailPlayer.setPlayerFactory(ExoCoreFactory())
            }
        }

        // The controller is built first, then attached, and playerCallBack receives every state
        // change of the player.
        mPlayController = MetaStandardVideoController(requireContext()).apply {
            setEnableOrientation(true)
            setUpControllers("", "", PlayerType.MOVIE) {
            }
        }
        binding.detailPlayer.setVideoController(mPlayController)
        binding.detailPlayer.addOnStateChangeListener(playerCallBack)
        mPlayController.setVodSeekEnabled(AppConfig.showBottomProgress)
        // This call replaces the setEnableOrientation(true) made while building the controller
        // with the saved sensor setting.
        mPlayController.setEnableOrientation(AppConfig.sensorProgress)

        /* ---------- 4. 列表 Adapter ---------- */
        // ── 选集列表适配 ──────────────────────────────────
        mSeriesAdapter = SeriesAdapter(ArrayList()) { _, _, _ ->

        }.apply {
            addChildClickViewIds(R.id.item_btn)
            setOnItemChildClickListener { _, _, _ ->

            }
        }
        // The list layout manager set here is the one that playSeriesItem casts to
        // LinearLayoutManager.
        layoutManager1 = LinearLayoutManagerWrapper(requireContext())
        loadingView = LoadingView(requireContext())

        binding.recyclerView.layoutManager = layoutManager1
        binding.recyclerView.adapter = mSeriesAdapter

        // 下载列表
        mDownloadAdapter = DownloadPlayAdapter(ArrayList()).apply {
            setOnItemClickListener { _, _, _ ->

            }
        }

        // 线路适配
        mPlayerSourceAdapter = PlayerSourceAdapter(ArrayList()).apply {
            addChildClickViewIds(R.id.item_btn)
            setOnItemChildClickListener { _, _, _ ->

            }
        }
        sourceLayoutManager = LinearLayoutManagerWrapper(requireContext(), 0)
        binding.rvMediaUrl.layoutManager = sourceLayoutManager
        binding.rvMediaUrl.adapter = mPlayerSourceAdapter

        /* ---------- 初始 UI 状态 ---------- */
        setScreenScale(ScreenScale.DEFAULT)
        // The source list starts empty, so getCurrentSource returns null until sources arrive.
        clearPlayerSource()
        // The saved speed is applied at startup, and updateSpeedText writes the same value back to
        // AppConfig.
        playSpeed = AppConfig.playSpeed
        updateSpeedText(playSpeed.toString())
        lifecycleScope.launch {

        }

        binding.switchBtn.isChecked = AppConfig.switchPlayAuto

        /* ---------- 点击事件 ---------- */
        binding.more.setOnClickListener(this)
        binding.download.setOnClickListener(this)
        binding.playSetting.setOnClickListener(this)

        binding.switchBtn.setOnCheckedChangeListener { _, _ ->

        }

        binding.currentBtn.setOnClickListener(this)
        binding.downloadedBtn.setOnClickListener(this)

        loadInterstitialAd({ })
        lifecycleScope.launch(Dispatchers.Default) {

        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so saved values replace the intent extras. The URL lists
        // are appended to rather than replaced.
        savedInstanceState?.let { bundle ->
            if (bundle.containsKey("playPosition")) {
                playPosition = bundle.getLong("playPosition")
                Timber.d("")
            }
            if (bundle.containsKey("playIndex")) {
                playIndex = bundle.getInt("playIndex")
                Timber.d("")
            }
            if (bundle.containsKey("successUrls")) {
                bundle.getStringArrayList("successUrls")?.let {
                    successUrls.addAll(it)
                }

                Timber.d(successUrls.toString())
            }

            if (bundle.containsKey("retryUrls")) {
                bundle.getStringArrayList("retryUrls")?.let {
                    retryUrls.addAll(it)
                }
                Timber.d(retryUrls.toString())
            }
        }
    }

    /**
     * Kept across recreation by onSaveInstanceState and onViewStateRestored.
     */
    val successUrls = ArrayList<String>()
    val retryUrls = ArrayList<String>()

    /* ---------- 核心加载 ---------- */
    fun loadPlayUrl(
        name: String?,
        url: String?,
        headerMap: HashMap<String, String>?,
        playImmediate: Boolean
    ) {
        lifecycleScope.launch {

        }
    }

    fun releaseDetailPlayer() = binding.detailPlayer.release()

    override fun onClick(v: View?) {
        // Hands the click to DebounceClickListener's own onClick, which goes on to
        // onNoDoubleClick.
        super<DebounceClickListener>.onClick(v)
    }

    /**
     * A null dmd throws at !!, and non-numeric text throws at toFloat. The update is posted with
     * runOnUiThread because it touches views.
     */
    inner class SpeedViewCallback(private val dmd: String?, private val view: View) : ActionCallback {
        override fun onAction() {
            playSpeed = dmd!!.toFloat()
            requireActivity().runOnUiThread {
                updateSpeedText(playSpeed.toString())
            }
        }
    }

    /**
     * Does the same as SpeedViewCallback but takes no anchor view.
     */
    inner class SpeedCallback(private val dmd: String?) : ActionCallback {
        override fun onAction() {
            playSpeed = dmd!!.toFloat()
            requireActivity().runOnUiThread {
                updateSpeedText(playSpeed.toString())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateWebMediasEvent(event: UpdateWebMedias) {
        lifecycleScope.launch {
            try {
                val mWebMedias = AppConfig.mWebMedias
                // Only entries past the adapter's current size are appended. Example: 10 shown and
                // 14 in AppConfig.mWebMedias adds indices 10 to 13, while a shorter list adds
                // nothing and removes nothing.
                if (mWebMedias.size > mSeriesAdapter.data.size) {
                    Timber.d("")
                    var i = mSeriesAdapter.data.size
                    val size = mWebMedias.size
                    while (i < size) {
                        mSeriesAdapter.addData(mWebMedias[i])
                        i++
                    }
                }
            } catch (e: Exception) {
                Timber.d("")
            }
        }
    }

}
