/*
 * Plays one TV-catalog title: an episode is picked, its playable media is resolved off the main
 * thread, the source list is filled and the chosen URL goes to the video view. Control runs from
 * playByIndex through a VIP and coin gate into playMediaIfVip, then playByMedia, playWithPlayer
 * and playUrl. retryOrSwitchSource handles a failed URL by first trying the other player engine on
 * the same address and then moving to the next source. playIndex, sourcePosition, mediaUrls,
 * currentMedia, currentMediaId and playPosition are shared by these steps and by the lifecycle
 * callbacks, which save and restore them. onViewCreated must run first, because it builds the
 * adapters and controller the other methods use, and its EventBus registration is undone in
 * onDestroyView.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.impl.AttachListPopupView
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentTvDetailBinding
import com.studio.framework.player.dk.MetaStandardVideoController
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.TvTitleIndexPopup
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory as IjkFactory
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory as AndroidPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView

class TvCatalogDetailFragment :
    BasePlayerFragment<FragmentTvDetailBinding>(), DebounceClickListener {

    lateinit var source: VideoSource
    lateinit var video: Video
    lateinit var theme: MovieTag
    /**
     * Last resolved media. Its header map is sent with the URL in playUrl, and while it is null
     * playWithPlayer does nothing.
     */
    var currentMedia: Media? = null
    /**
     * Key into resolutionMap that is read when playback starts.
     */
    var currentResolution: Resolution? = null
    /**
     * Playback rate, written by SpeedSetCallback from the chosen popup text. 1f is normal speed.
     */
    var speed = 1f
    var mediaList = ArrayList<Media>()
    /**
     * A TreeMap keeps resolutions in Resolution's natural order. playByMedia clears it and stores
     * one entry for each media it resolves.
     */
    @JvmField
    val resolutionMap = TreeMap<Resolution, String>()

    /**
     * Alternative sources for the current title. sourcePosition indexes this list, playSourceAt
     * reads from it, and the source adapter is built with it.
     */
    val mediaUrls = ArrayList<Media>()
    var isFirstPlay = true

    val headerMap = HashMap<String, Long>()
    /**
     * retryUrls and successUrls are written into the saved instance state and added back from it.
     */
    val retryUrls = ArrayList<String>()
    val successUrls = ArrayList<String>()

    /**
     * 视频源是否喜欢
     */
    var liked: Boolean = false

    lateinit var loadingDialog: LoadingDialog
    /**
     * Id of the latest playByMedia request. Results carrying any other id are dropped, so a slow
     * older request cannot overwrite a newer choice.
     */
    var currentMediaId: String? = null

    /**
     * Index of the playing title in mTvTitleAdapter's data.
     */
    var playIndex = 0

    lateinit var playerCallback: PlayerCallback
    lateinit var playController: MetaStandardVideoController

    lateinit var layoutManager: LinearLayoutManagerWrapper
    lateinit var sourceLayoutManager: LinearLayoutManagerWrapper

    lateinit var mTvTitleAdapter: TvTitleAdapter

    lateinit var playerSourceAdapter: PlayerSourceAdapter
    var sourcePosition = 0

    lateinit var videoSourceAdapter: VideoSourceAdapter

    var snackbar: Snackbar? = null

    /**
     * Running search job. cancelRequest stops it before a new search starts and when the view is
     * destroyed.
     */
    var requestJob: Job? = null

    var isSwitching = false

    /**
     * Position in milliseconds. onPause, onSaveInstanceState and showRetryPlay capture it, playUrl
     * seeks to it, and a user choice resets it to 0.
     */
    var playPosition = 0L

    /**
     * Engine recommended by choosePlayerByVideo: 0 is Ijk, 1 is Exo, 2 is the Android media
     * player.
     */
    var playerType = 0

    /**
     * Cleared each time playWithPlayer starts a URL.
     */
    var pendingUrl: String? = null

    /**
     * Saves the current position before replaying, and passes byUser = false so playWithPlayer
     * keeps that position instead of restarting from 0.
     */
    fun showRetryPlay(url: String) {
        binding.playTips.text = getString(R.string.retry_play_once)
        showToastShort(getString(R.string.retry_play_once))
        playPosition = binding.detailPlayer.currentPosition
        playWithPlayer(url, playIndex, doPlay = true, byUser = false)
    }

    /**
     * Cancels the search job if there is one. A null job is skipped.
     */
    fun cancelRequest() {
        try {
            requestJob?.cancel()
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Stamps the selected title index as the episode, then logs on an IO coroutine. In playByMedia
     * this runs before currentMedia is replaced, so it records the outgoing media.
     */
    fun logMediaFinish() {
        currentMedia?.let { tempMedia ->
            tempMedia.episode = mTvTitleAdapter.currentIndex
            CoroutineScope(Dispatchers.IO).launch {
                source.logMedia(video, tempMedia, Option())
            }

        }
    }

    /**
     * Decides between retrying the same URL on the other engine and moving to another source.
     * Example: playerType 0 with Ijk active and a non-blank URL switches to Exo and replays. The
     * engine then no longer matches the recommendation, so the next failure moves to the next
     * source.
     */
    fun retryOrSwitchSource(url: String?) {

        // Snapshot of the source index, taken before any change to sourcePosition.
        val localCurrent = sourcePosition

        // 当前内核与推荐内核一致时，先换一种内核重试同一地址
        val retryCondition =
            binding.detailPlayer.currentPlayerFactory is IjkFactory && playerType == 0
                    || binding.detailPlayer.currentPlayerFactory is ExoMediaPlayerFactory && playerType == 1

        // A null or blank URL cannot be replayed, so it skips straight to switching sources.
        val skipNum: Boolean = if (url != null) url.isBlank() else true
        if (!retryCondition || skipNum) {

            // Moves on only when auto-switch is on and a later source exists. Example: with 3
            // sources at position 1 it marks 1 as failed and plays 2; at position 2 it falls to
            // the error branch.
            if (AppConfig.switchPlayAuto && localCurrent < mediaUrls.size - 1) {
                playerSourceAdapter.markErrorPosition(sourcePosition)
                sourcePosition = localCurrent + 1
                playerSourceAdapter.setSelectedPosition(sourcePosition)

                showToastShort("${getString(R.string.switching_source)}${playerSourceAdapter.getItemText(sourcePosition)}")
                playSourceAt(sourcePosition, retry = true)
            } else {
                // No next source: the engine goes back to the recommended one and the controller's
                // error view is brought forward.
                choosePlayerByVideo()
                (playController.errorView)?.apply {
                    bringToFront()
                    visibility = View.VISIBLE
                }
                showStyledToast(getString(R.string.play_error))
            }

        } else {
            // Toggles between Exo and Ijk. Any other engine also becomes Exo.
            if (binding.detailPlayer.currentPlayerFactory is ExoMediaPlayerFactory) {
                binding.detailPlayer.setPlayerFactory(IjkFactory())
            } else {
                binding.detailPlayer.setPlayerFactory(ExoMediaPlayerFactory())
            }
            playWithPlayer(url!!, playIndex, doPlay = true, byUser = false)
        }

    }

    /**
     * Resolves media on the IO dispatcher and collects the flow. Each current emission replaces
     * currentMedia, rebuilds resolutionMap and refreshes the sources. After collection ends it
     * checks again that the request is still the latest and that the activity is alive, then plays
     * on the main thread or hands a blank URL to retryOrSwitchSource.
     */
    fun playByMedia(index: Int, media: Media, byUser: Boolean, retry: Boolean) {
        lifecycleScope.launch {
            // The token is set before any suspension, so an earlier request still in flight sees a
            // mismatch from here on.
            currentMediaId = media.id
            playController.showLoading()
            binding.playTips.text = getString(R.string.media_loading)
            // Only a new title or a user choice moves the selection and resets the sources. A
            // retry on the same index keeps sourcePosition.
            if (index != playIndex || byUser) {
                playIndex = index
                mTvTitleAdapter.selectIndex(index)
                resetSources()
            }

            withContext(Dispatchers.IO) {
                // resolveMedia is asserted non-null, and null emissions are filtered out before
                // collection.
                source.resolveMedia(media, null)!!.filterNotNull()
                    .catch { e ->
                        if (media.id == currentMediaId) {
                            lifecycleScope.launch { showStyledToastResource(R.string.net_error) }
                            // Clearing currentMedia after a failure of the latest request makes the
                            // check after collection stop before anything plays.
                            currentMedia = null
                        }
                    }
                    .collect { tempMedia ->

                        if (tempMedia.id != currentMediaId) return@collect

                        // 确保 Activity 仍然活跃
                        val activity = getActivity()
                        // A destroyed activity means no UI work, so the emission is ignored.
                        if (activity == null || activity.isDestroyed) {
                            return@collect
                        }

                        // Logs the media that is about to be replaced, while currentMedia still
                        // holds it.
                        logMediaFinish()

                        currentMedia = tempMedia

                        // Only the resolved media's own resolution is stored, so the map holds one
                        // entry after this step.
                        resolutionMap.clear()
                        currentResolution = tempMedia.resolution
                        resolutionMap[tempMedia.resolution] = tempMedia.url

                        // The list is the resolved media followed by its backups. For example, one
                        // media with two backups passes three entries to cleanBackUpMedia.
                        val arr = arrayOf(tempMedia)
                        val medias = arrayListOf(*arr)
                        tempMedia.backup?.apply { medias.addAll(this) }

                        if (medias.isEmpty()) {
                            val mediaCount = video.medias?.get(playIndex)?.backup
                            if (mediaCount != null && mediaCount.isNotEmpty()) {
                                val backup = video.medias?.get(playIndex)?.backup
                                lifecycleScope.launch {
                                    cleanBackUpMedia(backup!!)
                                }
                            }
                        } else {
                            lifecycleScope.launch {
                                cleanBackUpMedia(medias)
                            }
                        }
                        // Refreshes the source list for every accepted emission, on the fragment's
                        // lifecycle scope.
                        lifecycleScope.launch {
                            refreshSourcesCoroutine(this@TvCatalogDetailFragment)
                        }
                    }

                // Runs after the flow completes. A newer request may have started while
                // collecting, and then this one stops here.
                if (media.id != currentMediaId) return@withContext
                // 再次检查 Activity 是否活跃
                val activity = getActivity()
                if (activity == null || activity.isDestroyed) {
                    return@withContext
                }

                val tempMedia = currentMedia
                // Null here means the flow emitted nothing accepted, or the catch cleared it for
                // the latest request.
                if (tempMedia == null) return@withContext

                // UI and player calls must run on the main thread.
                withContext(Dispatchers.Main) {
                    lifecycleScope.launch {
                        playController.hideLoading()
                        updateResolutionVisibility()
                        // Resets the engine to the recommendation for each new media, which makes
                        // the engine-switch retry in retryOrSwitchSource available again.
                        choosePlayerByVideo()
                        // A blank URL marks the current source as failed. With auto-switch on,
                        // null is passed, so retryOrSwitchSource goes straight to the next source.
                        if (tempMedia.url.isBlank()) {
                            playerSourceAdapter.markErrorPosition(sourcePosition)
                            if (AppConfig.switchPlayAuto) {
                                retryOrSwitchSource(null)
                            }
                        } else if (tempMedia.type == 0) {
                            // currentResolution was stored as a key in the collect step, so this
                            // lookup finds the URL.
                            val url = resolutionMap[currentResolution]!!
                            playWithPlayer(url, index, retry, byUser)
                            val data = HashMap<String, Any?>()
                            data["Device_ID"] = DeviceUtil.getUniqueDeviceId()
                            data["Video_index"] = "TV"
                            data["Video_id"] = video.id
                            data["Video_name"] = video.title
                            data["Video_source"] = AppConfig.getSourceText(video.source)
                            data["DAY"] = AppUtils.today()
                            val event = "VIDEO_DETAIL"
                            // Because the event is "VIDEO_DETAIL" and does not start with
                            // "LANGUAGE", each registered reporter receives it. Exceptions from
                            // reporters are swallowed.
                            val reporters = ListenerRegistry.listeners
                            if (reporters != null) {
                                try {
                                    if (event.startsWith("LANGUAGE")) {
                                        reporters[reporters.size - 1].onEvent(event, data)
                                    } else {
                                        for (reporter in reporters) {
                                            reporter.onEvent(event, data)
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This plays the first media entry of video, the title at index that the callers have just
     * made current; index moves the selection and playIndex. A null or empty list plays nothing.
     */
    fun playMediaIfVip(index: Int, retry: Boolean, byUser: Boolean) {
        val mediaList = video.medias
        if (mediaList == null || mediaList.isEmpty()) return
        val media = mediaList[0]
        playByMedia(index, media, byUser, retry)
    }

    /**
     * Checks the index, then applies the VIP and coin gate before playMediaIfVip.
     */
    fun playByIndex(index: Int, retry: Boolean, byUser: Boolean) {
        // An empty title list or an index at or past its size shows a network-error toast and
        // plays nothing. Example: with 5 titles, index 5 is refused.
        if (mTvTitleAdapter.data.isEmpty()) {
            showStyledToast(
                AppContextHolder.context.resources
                    .getString(R.string.net_error)
            )
            return
        }
        if (index >= mTvTitleAdapter.data.size) {
            showStyledToast(
                AppContextHolder.context.resources
                    .getString(R.string.net_error)
            )
            return
        }


        // When the VIP feature is off, or AppConfig.isSpVer is set, no gate is applied.
        if (!AppContextHolder.appBaseConfig.isVipFunction) {
            playMediaIfVip(index, retry, byUser)
            return
        }

        if (AppConfig.isSpVer) {
            playMediaIfVip(index, retry, byUser)
            return
        }

        val curr = System.currentTimeMillis()
        // vipTime is kept in seconds, so it is multiplied by 1000 before comparing with the
        // millisecond clock. Forever VIP uses a fixed constant instead.
        val ms = if (AppConfig.isForeverVip()) 7258089599L else AppConfig.vipTime

        val vipTime = curr <= ms * 1000
        if (vipTime) {
            playMediaIfVip(index, retry, byUser)
        } else {
            // For an expired VIP on a retry, a balance under 10 coins shows the coin prompt. At 10
            // or more it plays.
            if (retry) {
                if (AppConfig.coin < 10) {
                    if (AppContextHolder.appBaseConfig.isVipFunction) {
                        showStyledToast(getString(R.string.less_coin_to_do))
                        showCoinDialog()
                    }
                }
                val curr = System.currentTimeMillis()

                val ms = if (!AppConfig.isForeverVip()) AppConfig.vipTime else 7258089599L
                val vipTime = curr > ms * 1000
                if (vipTime) {
                    if (AppConfig.coin < 10) {
                        showStyledToast(getString(R.string.less_coin_to_do))
                        showCoinDialog()
                    } else {
                        playMediaIfVip(index, retry, byUser)
                    }
                } else {
                    playMediaIfVip(index, retry, byUser)
                }
            } else {
                // A non-retry play by an expired VIP goes ahead without a coin check.
                playMediaIfVip(index, retry, byUser)
            }
        }
    }

    /**
     * Returns to the first source, empties the source list, refreshes it asynchronously and clears
     * the error marks. It must run after playerSourceAdapter is created.
     */
    fun resetSources() {
        sourcePosition = 0
        mediaUrls.clear()
        lifecycleScope.launch {
            refreshSourcesCoroutine(this@TvCatalogDetailFragment)
        }
        playerSourceAdapter.setSelectedPosition(sourcePosition)
        playerSourceAdapter.clearErrorPositions()
    }

    @SuppressLint("SetTextI18n")
    fun setScreenScale(screenScale: ScreenScale) {
        // Applies the scale to the player and shows its label in the resolution text view.
        binding.detailPlayer.setScreenScaleType(screenScale.value)
        binding.resolutionTv.text = screenScale.string
    }

    /** A VIP runs action at once; others are told VIP is needed (req names the feature; MultiCallbackDispatcher). */
    fun runAction(req: Int, action: Runnable) {
        // Uses the same seconds-to-milliseconds VIP check as playByIndex. A non-VIP sees a dialog
        // that has only a cancel button.
        val ms = if (AppConfig.isForeverVip()) 7258089599L else AppConfig.vipTime
        if (System.currentTimeMillis() <= ms * 1000) {
            action.run()
            return
        }
        AlertDialog.Builder(requireContext(), R.style.dialog_style)
            .setTitle(R.string.buy_vip)
            .setMessage(R.string.vip_info)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel, DialogButtonListener(1))
            .show()
    }

    /**
     * The confirm button is handled by CoinDialogClickListener with code 2, and cancel by
     * DialogButtonListener.
     */
    fun showCoinDialog() {
        AlertDialog.Builder(requireContext(), R.style.dialog_style)
            .setTitle(R.string.share_get_coin_title)
            .setMessage(R.string.share_get_coin_info)
            .setCancelable(true)
            .setPositiveButton(
                R.string.confirm,
                CoinDialogClickListener(this, 2)
            )
            .setNegativeButton(R.string.cancel, DialogButtonListener(1))
            .show()
    }

    /**
     * Lists the speed strings from resources in a popup attached to the anchor. The chosen item is
     * handled by SpeedSelectListener.
     */
    fun showSpeedPopup(anchor: View) {
        val context = requireContext()
        val options = PopupOptions().apply {
            shadowBackground = false
            autoDismiss = true
            requestFocus = true
            anchorView = anchor
        }
        val speeds = AppContextHolder.context.resources.getStringArray(R.array.play_speeds)
        val listener = SpeedSelectListener(this, anchor)
        AttachListPopupView(context).apply {
            o0 = speeds
            p0 = null
            n0 = 17
            q0 = listener
            a = options
        }.H()
    }

    /**
     * Shows the title list in a right-side popup with playIndex marked. A choice comes back
     * through IndexSelectListener with code 0, while the source list uses code 1.
     */
    fun showTitleIndexPopup() {
        requireContext()
        val options = PopupOptions().apply {
            position = PopupPosition.Right
            statusBarShadow = true
            viewMode = true
        }

        TvTitleIndexPopup(requireContext(),
            mTvTitleAdapter.data,
            playIndex,
            IndexSelectListener(0, this)
        ).apply {
            a = options
        }.H()
    }

    /**
     * Plays the source at position. A retry goes straight to playByMedia, and a manual pick may
     * first show a buy-VIP prompt.
     */
    fun playSourceAt(position: Int, retry: Boolean) {
        // A position past the end returns without playing. Example: with 2 sources, position 2 is
        // ignored.
        if (position > mediaUrls.size - 1) return
        val media = mediaUrls[position]

        // The retry path skips the prompt and plays the source under the current title, passing
        // byUser false so the saved position is kept.
        if (retry) {
            playByMedia(playIndex, media, false, true)
            playerSourceAdapter.setSelectedPosition(position)
            return
        }

        val context = requireContext()
        val action = PlayIndexAction(position, this)
        val ms = if (AppConfig.isForeverVip()) 7258089599L else AppConfig.vipTime
        // The prompt appears only for an expired VIP with buy tips enabled and more than 100
        // coins. The day is saved before showing it, and cancel still runs the play action.
        if (System.currentTimeMillis() > ms * 1000 && AppConfig.buyTipsNeedShow && AppConfig.coin > 100) {
            AppConfig.saveBuyVipTipDay()
            AlertDialog.Builder(context, R.style.dialog_style)
                .setTitle(String.format(context.getString(R.string.buy_vip_tips2), AppConfig.coin.toString()))
                .setMessage(R.string.vip_info)
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, BuyVipDialogListener(context, 3))
                .setNegativeButton(R.string.cancel, ConfirmActionListener(action, 3))
                .show()
        } else {
            action.invoke()
        }

    }

    /**
     * Replaces the player's source with url, sending currentMedia's headers when it has them, and
     * seeks to playPosition. It starts playback only when doPlay is true.
     */
    fun playUrl(url: String, doPlay: Boolean) {
        // The engine name is read before release, for the status text.
        val playerName = if (binding.detailPlayer.currentPlayerFactory is ExoMediaPlayerFactory)
            "EXO" else "IJK"

        // The previous playback is released before the new URL is set.
        binding.detailPlayer.release()


        if (currentMedia != null && currentMedia!!.header != null) {
            // The headers are copied into a new map before being passed to the player.
            val headers = HashMap<String, String>()

            headers.putAll(currentMedia!!.header!!)
            binding.detailPlayer.setUrl(url, headers)
        } else {
            binding.detailPlayer.setUrl(url)
        }

        // Seeks to playPosition, converted to Int milliseconds, when playback begins.
        binding.detailPlayer.skipPositionWhenPlay(playPosition.toInt())
        binding.playTips.text = String.format(getString(R.string.start_play_url), playerName)
        if (doPlay) {
            binding.detailPlayer.start()
        }
    }

    /**
     * Sets the engine recommended for the video's source and records it in playerType. Values
     * other than 0, 1 and 2 leave the current engine unchanged.
     */
    fun choosePlayerByVideo() {
        val sourceKey = video.source

        playerType = PlayerConfig.getBestPlayerBySource(sourceKey)

        when (playerType) {
            0 -> binding.detailPlayer.setPlayerFactory(IjkFactory())
            1 -> binding.detailPlayer.setPlayerFactory(ExoMediaPlayerFactory())
            2 -> binding.detailPlayer.setPlayerFactory(AndroidPlayerFactory())
        }
    }

    /**
     * Shows the video title, then plays url and records index as playIndex. Nothing happens while
     * currentMedia is null.
     */
    fun playWithPlayer(
        url: String, index: Int, doPlay: Boolean, byUser: Boolean
    ) {
        if (currentMedia != null) {
            playController.titleName = video.title
            playController.titleView?.setTitle(video.title)
            binding.detailTitle.text = video.title

            // A user choice starts from the beginning, while retries keep the saved position.
            if (byUser) {
                playPosition = 0
            }
            // One trailing '#' is dropped when the URL is longer than 2 characters. Example: "ab#"
            // becomes "ab", while "a#" is played as it is.
            if (url.endsWith("#") && url.length > 2) {
                val temp = url.substring(0, url.length - 1)
                playUrl(temp, doPlay)
            } else {
                playUrl(url, doPlay)
            }
            playIndex = index
            pendingUrl = null
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateResolutionVisibility() {
        val tilesList = ArrayList<Resolution>()
        for ((tites, _) in resolutionMap) {
            tilesList.add(tites)
        }

        if (tilesList.size > 1) {
            binding.lyResolution.visibility = View.VISIBLE
        }
        else{
            binding.lyResolution.visibility = View.GONE
        }

    }

    /**
     * The VIP entry shows only when the VIP feature is on, this is not the sp version, and the VIP
     * time has expired.
     */
    fun updateVipVisibility() {
        var show = false
        if (AppContextHolder.appBaseConfig.isVipFunction) {
            if (!AppConfig.isSpVer) {
                val curr = System.currentTimeMillis()
                val ms = if (AppConfig.isForeverVip()) 7258089599L else AppConfig.vipTime
                val vipTime = curr <= ms * 1000
                //curr<=ms*1000，代表未过期，将开通vip的入口隐藏
                show = !vipTime
            }
        }
        binding.vipLy.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * When playback succeeded, reports the minutes played, then releases the player and logs the
     * last media.
     */
    override fun onDestroy() {
        if (playSuccess) {
            val curr = TimeUtil.dayTimes()
            // Integer division. Example: a difference of 150000 ms reports 2 minutes.
            val min = (curr - startTime) / 1000 / 60
            BasePlayerFragment.reportPlayTime(video.source, min)
        }
        binding.detailPlayer.release()

        if (AppContextHolder.appBaseConfig.isVipFunction) {
        }
        logMediaFinish()
        super.onDestroy()
    }

    /**
     * Undoes the EventBus registration from onViewCreated and stops any running search.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        cancelRequest()
        super.onDestroyView()
    }

    /**
     * Saves the position before pausing. A player still preparing is released.
     */
    override fun onPause() {
        playPosition = binding.detailPlayer.currentPosition
        binding.detailPlayer.pause()
        if (binding.detailPlayer.currentPlayState == BaseVideoView.STATE_PREPARING) {
            binding.detailPlayer.release()
        }
        super.onPause()
    }

    /**
     * Resumes the player and updates the coin display. A changed balance is animated from the old
     * value to the new one over 1000 ms, for example 20 rising to 30.
     */
    override fun onResume() {
        super.onResume()
        binding.detailPlayer.resume()

        val coins = AppConfig.coin.toString()
        try {
            updateVipVisibility()
            val oCoins = binding.vipLy.coinTv.text.toString()
            // A blank label or an unchanged balance is set directly.
            if (oCoins.isBlank() || oCoins == coins) {
                binding.vipLy.coinTv.text = coins
            } else {
                binding.vipLy.coinTv.apply {
                    startValue = oCoins.toFloat()
                    endValue = coins.toFloat()
                    duration = 1000
                    enableIntegerMode()
                    startRise()
                }
            }
        } catch (e: Exception) {
            // If the old label does not parse as a number, the new value is shown without
            // animation.
            binding.vipLy.coinTv.text = coins
        }
    }

    /**
     * Writes position, index, theme, video, the URL lists and the source index under the keys
     * onViewStateRestored reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        playPosition = binding.detailPlayer.currentPosition
        outState.putLong("playPosition", playPosition)
        outState.putInt("playIndex", playIndex)

        val gson = Gson()
        val theme = gson.toJson(theme)
        outState.putString("theme", theme)

        if (::video.isInitialized) {
            val gson1 = Gson()
            val videoStr = gson1.toJson(video)
            outState.putString("video", videoStr)
        }

        // The URL lists are copied, so the bundle keeps their contents as of this moment.
        val tempSuccessUrl = ArrayList<String>()
        val tempRetryUrl = ArrayList<String>()
        tempSuccessUrl.addAll(successUrls)
        tempRetryUrl.addAll(retryUrls)
        outState.putStringArrayList("successUrls", tempSuccessUrl)
        outState.putStringArrayList("retryUrls", tempRetryUrl)
        outState.putInt("mSourcePosition", sourcePosition)
        if (::video.isInitialized) video.toString()
    }

    /**
     * Reads the theme, playIndex and playPosition from the activity intent. It then builds the
     * controller, adapters and listeners, resets the sources and starts loading the theme's
     * videos.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        // The intent's theme JSON is parsed into a MovieTag.
        val json = requireActivity().intent.getStringExtra("theme").toString()
        val theme = Gson().fromJson(json, object : TypeToken<MovieTag>() {}.type) as MovieTag

        this.theme = theme

        val playIndex = requireActivity().intent.getIntExtra("playIndex", 0)
        this.playIndex = playIndex

        val playPosition = requireActivity().intent.getLongExtra("playPosition", 0)
        this.playPosition = playPosition

        // A marquee only scrolls while the view is single-line and selected.
        binding.playTips.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.playTips.isFocusable = true
        binding.playTips.isFocusableInTouchMode = true
        binding.playTips.isSingleLine = true
        binding.playTips.isSelected = true

        snackbar =
            Snackbar.make(binding.lyMediaPlayChoose, "", Snackbar.LENGTH_SHORT)

        binding.vipLy.buyVip.setOnClickListener(ClickDispatcher3(this, 2))
        binding.vipLy.getCoin.setOnClickListener(ClickDispatcher(this, 1))
        binding.vipLy.coinTv.setOnClickListener(ClickActionListener(this, 3))
        binding.vipLy.iconIv.setOnClickListener(ClickActionListener(this, 3))

        binding.vipLy.coinTv.text = AppConfig.coin.toString()
        binding.detailSourceName.text = AppConfig.getSourceText(theme.source)
        binding.platinumIv.visibility = View.GONE

        binding.lyResolution.setOnClickListener(ClickDispatcher5(this, 4))
        binding.lySpeed.setOnClickListener(SpeedClickListener(this, 4))

        playerCallback = PlayerCallback(this)

        videoSourceAdapter = VideoSourceAdapter(ArrayList())
        videoSourceAdapter.addChildClickViewIds(R.id.item_root)
        videoSourceAdapter.onItemChildClickListener = SourceItemClickListener(this, 6)
        binding.recyclerSource.layoutManager =
            LinearLayoutManagerWrapper(requireContext(), LinearLayoutManager.HORIZONTAL)
        binding.recyclerSource.adapter = videoSourceAdapter

        // Starts each view with no search running and the source list empty, selected at 0.
        cancelRequest()
        isSwitching = false
        videoSourceAdapter.setList(ArrayList())
        videoSourceAdapter.selectIndex(0)
        binding.searchBtn.isEnabled = true
        binding.nodeLy.visibility = View.GONE

        playController = MetaStandardVideoController(requireContext())
        playController.setEnableOrientation(true)

        // The controller is set up with the theme title and LIVE_TV type, and its callbacks go to
        // ControllerCallback.
        playController.setUpControllers(theme.title, "", PlayerType.LIVE_TV, ControllerCallback(this))

        binding.detailPlayer.setVideoController(playController)
        binding.detailPlayer.addOnStateChangeListener(playerCallback)

        mTvTitleAdapter = TvTitleAdapter(ArrayList())
        mTvTitleAdapter.addChildClickViewIds(R.id.item_btn)
        mTvTitleAdapter.onItemChildClickListener =
            MultiCallbackDispatcher(this,11)

        layoutManager =
            LinearLayoutManagerWrapper(requireContext(), LinearLayoutManager.HORIZONTAL)
        loadingDialog = LoadingDialog(requireActivity())


        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mTvTitleAdapter

        // The source adapter is built with mediaUrls, which resetSources clears.
        playerSourceAdapter = PlayerSourceAdapter(mediaUrls)
        playerSourceAdapter.addChildClickViewIds(R.id.item_btn)
        playerSourceAdapter.onItemChildClickListener =
            IndexSelectListener(1, this)
        sourceLayoutManager =
            LinearLayoutManagerWrapper(requireContext(), LinearLayoutManager.HORIZONTAL)
        binding.rvMediaUrl.layoutManager = sourceLayoutManager
        binding.rvMediaUrl.adapter = playerSourceAdapter
        setScreenScale(ScreenScale.DEFAULT)

        // Must come after playerSourceAdapter is assigned, since resetSources calls it.
        resetSources()

        // Loading runs on IO after the adapters exist.
        lifecycleScope.launch(Dispatchers.IO) {
            ThemeVideosLoader(this@TvCatalogDetailFragment).load()
        }


        binding.switchBtn.isChecked = AppConfig.switchPlayAuto

        binding.more.setOnClickListener(this)
        binding.download.setOnClickListener(this)
        binding.like.setOnClickListener(this)
        binding.title1Tv.setOnClickListener(this)
        binding.searchBtn.setOnClickListener(this)

        binding.switchBtn.setOnCheckedChangeListener(AutoSwitchListener())

        binding.seriesSwitchBtn.setOnCheckedChangeListener(SeriesSwitchListener(this, 1))

        dispatchChild(
            14L,
            AppConfig.getSourceText(theme.source)
        )
    }

    /**
     * Runs after onViewCreated, so saved values replace the ones read from the intent. The saved
     * URL lists are appended to the current lists.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            if (it.containsKey("video")) {
                val str = it.getString("video")
                val gson = Gson()
                video = gson.fromJson(str, object : TypeToken<Video>() {}.type) as Video
                video.toString()
            }
            if (it.containsKey("theme")) {
                val str = it.getString("theme")
                val gson = Gson()
                theme = gson.fromJson(str, object : TypeToken<MovieTag>() {}.type) as MovieTag
                theme.toString()
            }

            if (it.containsKey("playPosition")) {
                playPosition = it.getLong("playPosition")
            }
            if (it.containsKey("playIndex")) {
                playIndex = it.getInt("playIndex")
            }
            if (it.containsKey("successUrls")) {
                it.getStringArrayList("successUrls")?.apply { successUrls.addAll(this) }
                successUrls.toString()
            }
            if (it.containsKey("retryUrls")) {
                it.getStringArrayList("retryUrls")?.apply { retryUrls.addAll(this) }
                retryUrls.toString()
            }
            if (it.containsKey("mSourcePosition")) {
                sourcePosition = it.getInt("mSourcePosition")
            }
        }
    }

    /**
     * Called on the main thread for every VipEvent, to refresh the VIP entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipEvent(event: VipEvent) {
        updateVipVisibility()
    }

    /**
     * Clicks go through the debounce helper, which calls onNoDoubleClick.
     */
    override fun onClick(v: View?) {
       DebounceClickListener.DebounceHelper.dispatchClick(this, v)
    }



    override fun onNoDoubleClick(v: View?) {
        when (v?.id) {
            R.id.download -> {
                requireVipThen(2, object : VipAction {
                    override fun onAction() {
                    }
                })
            }

            R.id.more -> lifecycleScope.launch {
                moreCoroutine(this@TvCatalogDetailFragment)
            }


            // Logged-in users see the like state flip at once. On failure the old state is
            // restored and the message is shown.
            R.id.like -> {
                lifecycleScope.launch {
                    if (AppConfig.loginStatus) {
                        if (liked) {
                            liked = false
                            updateLikeIcon(this@TvCatalogDetailFragment)

                            // The unlike call uses the video's source converted with toInt, which
                            // throws if that string is not numeric.
                            FeedbackApi.unlike(
                                video.source.toInt(),
                                this@TvCatalogDetailFragment,
                                object : RequestCallback<Any>() {
                                    override fun resultType(): Type {
                                        return object : TypeToken<Any>() {}.type
                                    }

                                    override fun onFailure(code: Int, msg: String?) {
                                        showStyledToast(msg)
                                        liked = true
                                        updateLikeIcon(this@TvCatalogDetailFragment)
                                    }

                                    override fun onSuccess(data: Any?) {
                                    }

                                }, video.id
                            )
                        } else {
                            EventTracker.logLikeVideo(this@TvCatalogDetailFragment.video)
                            this@TvCatalogDetailFragment.liked = true
                            updateLikeIcon(this@TvCatalogDetailFragment)
                            FeedbackApi.like(
                                VideoConverter.convert(video),
                                this@TvCatalogDetailFragment,
                                object : RequestCallback<Any>() {

                                    override fun resultType(): Type {
                                        return object : TypeToken<Any>() {}.type
                                    }

                                    override fun onFailure(code: Int, msg: String?) {
                                        showStyledToast(msg)
                                        liked = false
                                        updateLikeIcon(this@TvCatalogDetailFragment)
                                    }

                                    override fun onSuccess(data: Any?) {
                                    }

                                }
                            )
                        }
                    } else {
                        Deferreds.sIRequestHandler.onCancel()
                    }
                }
            }

            // Disables the button and cancels any earlier search before starting a new one, so
            // only one search job runs.
            R.id.search_btn -> {
                binding.searchBtn.isEnabled = false
                binding.nodeLy.visibility = View.VISIBLE
                cancelRequest()
                // Joins source and id. Example: source "3" and id "55" give "355".
                val aid = "${video.source}${video.id}"
                val keyword = TextNormalizer.normalize(video.title)
                requestJob = lifecycleScope.launch(Dispatchers.IO) {
                    searchAll(keyword, this@TvCatalogDetailFragment, aid)
                }
            }

            R.id.title1_tv -> showTitleIndexPopup()
        }
    }

    companion object {
        /** Marker constants the dispatcher classes read in their branches for this page. */
        const val DEFAULT_CODE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_POSITION = 0
        const val CLINIT = 0
        const val CLINIT_MARKER = 0
        const val FLAGS = 0
        const val RESULT_FLAG = 0

        @SuppressLint("UseCompatLoadingForDrawables", "UseKtx", "SetTextI18n")
        fun updateLikeIcon(cu: TvCatalogDetailFragment) {
            val drawable = (if (cu.liked) {
                ResourcesCompat.getDrawable(cu.resources, R.drawable.like_orange, null)
            } else {
                ResourcesCompat.getDrawable(cu.resources, R.drawable.like_white, null)
            })?.apply {
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first.
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            cu.binding.like.setCompoundDrawables(null, drawable, null, null)
        }
    }
}
