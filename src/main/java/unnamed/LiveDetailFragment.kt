/*
 * Hosts a live player that turns the videos passed in the activity intent as JSON into a
 * horizontal list of playback sources and plays the selected one. Playback flows from playSource
 * to playUrl, which releases the player, sets the URL and starts it. A blank URL, or a call to
 * fallbackPlay, first tries swapping the decoder factory, then moves to the next source if
 * auto-switch is on, and otherwise shows the error view. The video list, both URL lists and the
 * source index are saved with the instance state and read back when the view state is restored.
 * The coin count and the VIP entry are refreshed on resume and when a VipEvent is posted.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentLiveDetailBinding
import com.studio.framework.player.dk.MetaStandardVideoController
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import unnamed.AppConfig as Config
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory as ExoDecoderFactory
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory as IjkDecoderFactory
import xyz.doikki.videoplayer.player.BaseVideoView

class LiveDetailFragment : BasePlayerFragment<FragmentLiveDetailBinding>(),
    DebounceClickListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val urlTimeMap = HashMap<String, Long>()
    /**
     * URLs kept across state saves: copied into the outState bundle and appended back in
     * onViewStateRestored.
     */
    val retryUrls = ArrayList<String>()
    val successUrls = ArrayList<String>()
    /**
     * Media entries built from videoList and handed to the adapter; resetSources empties it so a
     * rebuild does not duplicate entries.
     */
    private val pendingSources = ArrayList<Media>()
    /**
     * Parsed from the intent in onViewCreated and replaced by the saved copy in
     * onViewStateRestored; index 0 supplies the title, the cover and the source that is reported.
     */
    private lateinit var videoList: List<Video>
    private var pendingUrl: String? = null
    private lateinit var playerCallback: PlayerCallback
    lateinit var playController: MetaStandardVideoController
    private lateinit var sourceLayoutManager: LinearLayoutManagerWrapper
    lateinit var playerSourceAdapter: PlayerSourceAdapter
    /**
     * Index of the source being played; resetSources and fallbackPlay set it together with the
     * adapter's selectedPosition.
     */
    var sourcePosition: Int = DEFAULT_POSITION
    private var snackbar: Snackbar? = null
    private var ready = true

    /**
     * Stores the video list as JSON, snapshot copies of both URL lists and the source index, under
     * the keys that onViewStateRestored reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("videos", Gson().toJson(videoList))
        val success = ArrayList<String>()
        val retry = ArrayList<String>()
        success.addAll(successUrls)
        retry.addAll(retryUrls)
        outState.putStringArrayList("successUrls", success)
        outState.putStringArrayList("retryUrls", retry)
        outState.putInt("mSourcePosition", sourcePosition)
        Timber.tag("IjkLiveFragment").d("onSaveInstanceState: $videoList")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        // Deserialises the intent's JSON extra through a TypeToken so the generic List<Video> type
        // survives erasure.
        videoList = JsonParser().fromJson(
            requireActivity().intent.getStringExtra("videos").toString(),
            object :
                TypeToken<List<Video>>() {}.type
        )

        Timber.tag("IjkLiveFragment").i("onViewCreated: $videoList")
        ready = true
        // 跑马灯是因为setSelected(true)
        binding.playTips.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.playTips.isFocusable = true
        binding.playTips.isFocusableInTouchMode = true
        binding.playTips.isSingleLine = true
        binding.playTips.isSelected = true

        snackbar = Snackbar.make(binding.lyMediaPlayChoose, "", Snackbar.LENGTH_SHORT)
        // This first check uses only the feature flag and the version; updateVipVisibility, run on
        // resume, also keeps the entry hidden until the VIP time has passed.
        binding.vipLy.visibility =
            if (AppContextHolder.appBaseConfig.isVipFunction && !Config.getIsSpVer()) View.VISIBLE else View.GONE
        binding.buyVip.setOnClickListener(ClickDispatcher3(this, 2))
        binding.coinTv
            .setOnClickListener(
                ClickActionListener(
                    this, 2
                )
            )
        binding.iconIv
            .setOnClickListener(
                SaveButtonClickListener(
                    this, 3
                )
            )
        binding.coinTv.text = Config.coin.toString()

        playerCallback = PlayerCallback(this)
        //增加封面
        playController =
            MetaStandardVideoController(requireContext())
        playController.setEnableOrientation(true)
        // Title and cover come from the first video only; with an empty list both stay empty
        // strings, and a null or empty cover list leaves cover empty.
        var title = ""
        var cover = ""
        if (videoList.size > 0) {
            title = videoList[0].title
            if (!videoList[0].cover.isNullOrEmpty()) {
                cover = videoList[0].cover!![0]
            }
        }
        playController.setUpControllers(
            title, cover,
            PlayerType.LIVE_SPORT, SetupCallback(
                this
            )
        )
        binding.detailPlayer.setVideoController(playController)
        binding.detailPlayer.addOnStateChangeListener(playerCallback)

        playerSourceAdapter =
            PlayerSourceAdapter(
                ArrayList<Media>()
            )
        playerSourceAdapter.addChildClickViewIds(R.id.item_btn)
        playerSourceAdapter.setOnItemChildClickListener(
            ListenerAdapter(
                this, 8
            )
        )
        sourceLayoutManager =
            LinearLayoutManagerWrapper(requireContext(), RecyclerView.HORIZONTAL)
        binding.rvMediaUrl.setLayoutManager(sourceLayoutManager)
        binding.rvMediaUrl.setAdapter(playerSourceAdapter)
        // resetSources starts from position 0 with an empty adapter before the list is filled
        // below.
        setScreenScale(ScreenScale.DEFAULT)
        resetSources()

        // Fills the adapter from videoList and plays sourcePosition, which resetSources has just
        // set to 0.
        lifecycleScope.launch {
            // 用传入的视频生成播放源列表并播放当前源
            for (video in videoList) {
                pendingSources.add(Media(title = video.title, url = video.url))
            }
            playerSourceAdapter.setItems(pendingSources)
            playSource(sourcePosition, true)
        }

        // The toggle reads and writes Config.switchPlayAuto, which fallbackPlay checks before
        // moving to the next source.
        binding.switchBtn.setChecked(Config.switchPlayAuto)
        binding.share.setOnClickListener(this)
        binding.switchBtn
            .setOnCheckedChangeListener { _, isChecked ->
                // radio选中状态回调
                Config.switchPlayAuto = isChecked
            }
        dispatchChild(15, "1")

        TipHelper.showTip(
            lifecycleScope, binding.root,
            ComputeTask(
                this,
                1
            ),
            TipErrorCallback(this, 4)
        )
    }

    /**
     * Runs after onViewCreated; with a saved state it replaces videoList and appends the saved URL
     * lists, and if a position was saved it rebuilds the sources and plays that position.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("videos")) {
                videoList = JsonParser().fromJson(
                    savedInstanceState.getString("videos"),
                    object : TypeToken<List<Video>>() {}.type
                )
                Timber.tag("IjkLiveFragment").i("onViewStateRestored: $videoList")
            }
            if (savedInstanceState.containsKey("successUrls")) {
                val success = savedInstanceState.getStringArrayList("successUrls")
                if (success != null) {
                    successUrls.addAll(success)
                }
                Timber.tag("IjkLiveFragment").i("onViewStateRestored: successUrls $successUrls")
            }
            if (savedInstanceState.containsKey("retryUrls")) {
                val retry = savedInstanceState.getStringArrayList("retryUrls")
                if (retry != null) {
                    retryUrls.addAll(retry)
                }
                Timber.tag("IjkLiveFragment").i("onViewStateRestored: retryUrls $retryUrls")
            }
            if (savedInstanceState.containsKey("mSourcePosition")) {
                val restoredPosition = savedInstanceState.getInt("mSourcePosition")
                // Clears the sources first so entries added during onViewCreated are not doubled;
                // resetSources also zeroes sourcePosition, which is why the saved value is read
                // beforehand and applied afterwards.
                resetSources()
                for (video in videoList) {
                    pendingSources.add(Media(title = video.title, url = video.url))
                }
                playerSourceAdapter.setItems(pendingSources)
                sourcePosition = restoredPosition
                Timber.tag("IjkLiveFragment").i("onViewStateRestored: mSourcePosition $sourcePosition")
                playSource(sourcePosition, true)
            }
        }
    }

    /**
     * 提示重试一次并重新播放url
     */
    fun retryPlayOnce(url: String) {
        binding.playTips.text = AppContextHolder.context.getString(R.string.retry_play_once)
        AppUtils.showToastShort(AppContextHolder.context.getString(R.string.retry_play_once))
        // Replays the same URL at once with autostart on.
        playUrl(url, 0, true, false)
    }

    /**
     * Recovery chain for a failed URL: decoder swap first, then the next source, then the error
     * view.
     */
    fun fallbackPlay(finalUrl: String?) {
        Timber.tag("fallbackPlay").i("fallbackPlay: $sourcePosition ")
        // Captured before any change so the next index is computed from the current source.
        val position = sourcePosition

        // 切换解码器还能重新试试
        if (binding.detailPlayer.currentPlayerFactory is IjkDecoderFactory) {
            if (!finalUrl.isNullOrBlank()) {
                // 切可用解码器
                if (binding.detailPlayer.currentPlayerFactory is ExoDecoderFactory) {
                    binding.detailPlayer.setPlayerFactory(IjkDecoderFactory())
                } else {
                    binding.detailPlayer.setPlayerFactory(ExoDecoderFactory())
                }
                Timber.tag("fallbackPlay").i("fallbackPlay changeDecode: ${binding.detailPlayer.currentPlayerFactory} ")
                // Returns after replaying so one failure triggers only one recovery step.
                playUrl(finalUrl, 0, true, false)
                return
            }
        }

        if (Config.switchPlayAuto) {
            // Example: with 3 sources and selection 1, source 1 is marked as errored and source 2
            // plays; with selection 2 no source is left, and the error view is shown.
            if (playerSourceAdapter.selectedPosition < playerSourceAdapter.items.size - 1) {
                // 移动到下个
                playerSourceAdapter.markErrorPosition(sourcePosition)
                sourcePosition = position + 1
                playerSourceAdapter.selectedPosition = sourcePosition
                AppUtils.showToastShort(
                    AppContextHolder.context.getString(R.string.switching_source) +
                            playerSourceAdapter.getItemText(
                                sourcePosition
                            )
                )
                playSource(sourcePosition, true)
                return
            }
        }

        val errorView: View? = playController.errorView
        if (errorView != null) {
            errorView.bringToFront()
            errorView.visibility = View.VISIBLE
        }
        AppUtils.showStyledToast(AppContextHolder.context.getString(R.string.play_error))

        // Resets the factory to Ijk so the next failure can try the decoder swap again.
        binding.detailPlayer.setPlayerFactory(IjkDecoderFactory())
    }

    /**
     * Returns the selection to 0, clears the error marks and empties both the adapter and
     * pendingSources.
     */
    private fun resetSources() {
        Timber.tag("IjkLiveFragment").d("resetSources: ")
        sourcePosition = DEFAULT_POSITION
        playerSourceAdapter.selectedPosition = DEFAULT_POSITION
        playerSourceAdapter.clearErrorPositions()
        playerSourceAdapter.setItems(ArrayList())
        pendingSources.clear()
    }

    /**
     * 播放指定位置的播放源
     */
    fun playSource(position: Int, resolve: Boolean) {
        // Positions past the last item are ignored, e.g. position 3 with 3 items returns without
        // playing.
        if (position > playerSourceAdapter.items.size - 1) {
            return
        }
        // Both branches select the position and play its URL; with resolve the play is launched in
        // lifecycleScope, otherwise it runs directly.
        if (resolve) {
            val media = playerSourceAdapter.getItem(position)
            Timber.tag("IjkLiveFragment").d("playSource: $media")
            lifecycleScope.launch {
                playUrl(media.url, 0, true, false)
            }
            playerSourceAdapter.selectedPosition = position
        } else {
            Timber.tag("IjkLiveFragment").d("playSource: $position")
            playerSourceAdapter.selectedPosition = position
            playUrl(playerSourceAdapter.getItem(position).url, 0, true, false)
        }
    }

    override fun onPause() {
        binding.detailPlayer.pause()
        // A player that is still preparing is released rather than only paused, so it does not
        // keep preparing while the fragment is paused.
        if (binding.detailPlayer.currentPlayState == BaseVideoView.STATE_PREPARING) {
            binding.detailPlayer.release()
        }
        super.onPause()
    }

    override fun onResume() {
        binding.detailPlayer.resume()
        super.onResume()
        val myCoin = Config.coin.toString()
        try {
            updateVipVisibility()
            val textCoin = binding.coinTv.text.toString()
            // Blank or unchanged text is simply set; otherwise the view animates from the shown
            // number to Config.coin over 1000 ms, e.g. 40 rising to 55. Non-numeric text makes
            // toFloat throw, and the catch sets the value directly.
            if (textCoin.isBlank() || textCoin == myCoin) {
                binding.coinTv.text = myCoin
            } else {
                binding.coinTv.startValue = textCoin.toFloat()
                binding.coinTv.endValue = myCoin.toFloat()
                binding.coinTv.duration = 1000
                binding.coinTv.enableIntegerMode()
                binding.coinTv.startRise()
            }
        } catch (e: Exception) {
            binding.coinTv.text = myCoin
        }
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated; EventBus rejects registering the same
        // subscriber twice, so a recreated view needs this.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding.detailPlayer.release()
        KeyValueStore.addHistoryIntValue()
        // 配置未初始化时直接失败
        AppContextHolder.appBaseConfig
        // Converts the span between startTime and endTime from milliseconds to minutes and reports
        // it with the first video's source, or with 101 in its place when the list is empty.
        if (playSuccess) {
            val delta = (endTime - startTime) / 60000
            Timber.tag("play duration").d("$delta min")
            if (videoList.size > 0) {
                reportPlayTime(videoList[0].source, delta)
            } else {
                reportPlayTime(101, delta)
            }
        }
        super.onDestroy()
    }

    override fun onNoDoubleClick(view: View?) {
        val id = view?.id
        if (id == R.id.share) {
            lifecycleScope.launch { }
        }
    }

    /**
     * 设置屏幕比例
     */
    private fun setScreenScale(dm: ScreenScale) {
        binding.detailPlayer.setScreenScaleType(dm.value)
        dm.string
    }

    private fun updateVipVisibility() {
        binding.vipLy.visibility =
            if (AppContextHolder.appBaseConfig.isVipFunction &&
                !Config.getIsSpVer()) {
                val now = System.currentTimeMillis()
                // vipTime is in seconds and is multiplied by 1000 to compare with
                // currentTimeMillis, e.g. 1000 becomes 1,000,000 ms; forever VIP uses a fixed
                // constant in its place.
                val vipTime = if (Config.isForeverVip()) 7258089599L else Config.vipTime
                // vip过期后才显示入口
                if (now > vipTime * 1000L) View.VISIBLE else View.GONE
            } else View.GONE
    }

    /**
     * vip状态更新时，隐藏或显示vip入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipEvent(event: VipEvent) {
        updateVipVisibility()
    }

    /**
     * 播放url
     */
    private fun playUrl(finalUrl: String, retryDelay: Int, start: Boolean, retryAction: Boolean) {
        Timber.tag("IjkLiveFragment").d("playUrl: $finalUrl")
        // A blank URL goes to fallbackPlay without touching the player.
        if (finalUrl.isBlank()) {
            fallbackPlay(finalUrl)
            return
        }
        // The decoder name is read before release and shown in playTips.
        val factoryTips = if (binding.detailPlayer.currentPlayerFactory is ExoDecoderFactory) "EXO" else "IJK"
        // Releases the previous playback before setting the new URL so each play starts from a
        // fresh player.
        binding.detailPlayer.release()
        binding.detailPlayer
            .setUrl(finalUrl)
        binding.playTips.text = String.format(AppContextHolder.context.getString(R.string.start_play_url), factoryTips)
        if (start) {
            binding.detailPlayer.start()
        }
        // Clears pendingUrl once a URL has been handed to the player.
        pendingUrl = null
    }
}
