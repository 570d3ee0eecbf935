/*
 * Builds and drives a video player controller on top of a gesture controller. initView binds the
 * lock button, loading view, speed label and ad container from the layout, and setUpControllers
 * creates the cover, title, error, web, speed-hint and ad components and picks a live or on-demand
 * control bar by player type. Player callbacks go through onPlayerStateChanged, which sets the
 * lock button's visibility and cutout margins, and onPlayStateChanged, which shows or hides
 * loading while the isBuffering flag keeps it visible across in-between states. Showing loading
 * starts a ticker held in disposables and may fill the ad container with a banner; hiding clears
 * both. Long press doubles the speed, a single tap restores the saved speed, and double tap
 * toggles play and shows the pause ad.
 */
package com.studio.framework.player.dk

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.metasteam.cn.R
import com.studio.framework.player.dk.view.DoubleSpeedView
import com.studio.framework.player.dk.view.MetaErrorView
import com.studio.framework.player.dk.view.MetaLiveControlView
import com.studio.framework.player.dk.view.MetaPrepareView
import com.studio.framework.player.dk.view.MetaTitleView
import com.studio.framework.player.dk.view.MetaVodControlView
import com.studio.framework.player.dk.view.PauseAdView
import com.studio.framework.player.dk.view.WatchCoinsAdView
import com.studio.framework.player.dk.view.WebPlayView
import com.studio.framework.widget.DebounceClickListener

import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

import timber.log.Timber

import unnamed.AdManager2
import unnamed.AdType3
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.AppUtils
import unnamed.FeatureFlags
import unnamed.MetaListener
import unnamed.NativeAdType
import unnamed.PlayerType
import unnamed.PrepareClickListener
import unnamed.TickConsumer
import unnamed.VodControlListener
import unnamed.AndroidSchedulers
import unnamed.DisposableContainer
import unnamed.IntervalObservable
import unnamed.Schedulers
import unnamed.TimeIntervalObservable

import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Implements DebounceClickListener so that taps on the lock button arrive through onNoDoubleClick;
 * initView registers this controller as the lock view's click listener.
 */
class MetaStandardVideoController(context: Context) : GestureVideoController(context),
    DebounceClickListener {
    private var prepareView: MetaPrepareView? = null
    var titleView: MetaTitleView? = null // 将 titleView 设为可访问
    private var pauseAdView: PauseAdView? = null
    private var watchCoinsAdView: WatchCoinsAdView? = null
    private var vodControlView: MetaVodControlView? = null
    var errorView: MetaErrorView? = null
    private var doubleSpeedView: DoubleSpeedView? = null
    var webPlayView: WebPlayView? = null
    private var lockView: ImageView? = null
    private var loadingView: View? = null
    private var speedView: TextView? = null
    /**
     * Holds the loading tickers subscribed in showLoading; hideLoading clears it, which ends every
     * ticker added since the last clear.
     */
    private val disposables = DisposableContainer()
    /**
     * Last state passed to setPlayState, read by onDoubleTap to decide whether a double tap may
     * toggle playback; it is 0 until the first state arrives.
     */
    private var playState: Int = 0
    private var adLayout: FrameLayout? = null
    var titleName:String = ""

    override fun getLayoutId(): Int {
        return R.layout.meta_movie_player
    }

    /**
     * Returning true consumes the back press: when locked, it only shows the lock tip; otherwise,
     * in full screen with the activity alive, it forces portrait before stopping full screen.
     */
    override fun onBackPressed(): Boolean {
        // The return inside the full-screen branch leaves early; if the activity is null or
        // finishing, that branch falls through to false and the back press is not consumed.
        return if (mIsLocked) {
            show()
            AppUtils.showStyledToastResource(R.string.dkplayer_lock_tip)
            true
        } else if (mControlWrapper.isFullScreen()) {
            val activity = mActivity
            if (activity != null && !activity.isFinishing) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mControlWrapper.stopFullScreen()
                return true
            }
            false
        } else {
            false
        }
    }

    /**
     * Shows or hides the lock button together with the other controls, but only in full screen; in
     * normal mode onPlayerStateChanged keeps it hidden. Showing is skipped when it is already
     * visible, so the animation does not replay.
     */
    override fun onVisibilityChanged(b: Boolean, animation: Animation?) {
        if (mControlWrapper.isFullScreen()) {
            if (b) {
                if (lockView!!.visibility == GONE) {
                    lockView!!.visibility = VISIBLE
                    if (animation != null) {
                        lockView!!.startAnimation(animation)
                    }
                }
            } else {
                lockView!!.visibility = GONE
                if (animation != null) {
                    lockView!!.startAnimation(animation)
                }
            }
        }
    }

    /**
     * Only mirrors the new lock state in the button's selected flag and a short toast; the locking
     * itself goes through the wrapper, for example from onNoDoubleClick.
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        if (isLocked) {
            lockView!!.isSelected = true
            AppUtils.showToastResourceShort(R.string.dkplayer_locked)
        } else {
            lockView!!.isSelected = false
            AppUtils.showToastResourceShort(R.string.dkplayer_unlocked)
        }
    }

    /**
     * Creates and registers every component, so prepareView, vodControlView and pauseAdView stay
     * null until it runs. The type chooses the bar: LIVE_TV gets the live bar with the listener,
     * LIVE_SPORT the live bar without it, and every other type the on-demand bar.
     */
    fun setUpControllers(
        titleName: String?,
        cover: String?,
        type: PlayerType,
        listener: MetaListener?,
    ) {
        val completeView = CompleteView(context)
        errorView = MetaErrorView(context)
        webPlayView = WebPlayView(context)
        prepareView = MetaPrepareView(context)
        prepareView?.setOnClickListener(PrepareClickListener(prepareView!!))
        pauseAdView = PauseAdView(context)
        val closeBtn = pauseAdView?.closeButton

        // 确保关闭按钮在右侧
        try {
            closeBtn?.let {
                val lp = it.layoutParams as RelativeLayout.LayoutParams
                lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                // Assigning the params back makes the view pick up the added rule, since
                // setLayoutParams requests a new layout.
                it.layoutParams = lp
            }
        } catch (e: Exception) {
            // 布局参数可能不是 RelativeLayout，忽略
        }
        watchCoinsAdView = WatchCoinsAdView(context)
        doubleSpeedView = DoubleSpeedView(context)
        // A null cover leaves the thumbnail unchanged; otherwise Glide loads the URL into it, tied
        // to this view's lifecycle.
        cover?.let {
            val imageView = prepareView!!.findViewById<ImageView>(R.id.thumb)
            Glide.with(this)
                .load(cover)
                .into(imageView)
        }

        titleView = MetaTitleView(context) // 初始化 titleView
        titleView?.setTitle(titleName)
        titleView?.setMetaListener(listener)

        addControlComponent(
            completeView,
            errorView,
            titleView,
            prepareView,
            webPlayView,
            doubleSpeedView
        )

        // Created for every type but added only for the two live types.
        val liveControlView = MetaLiveControlView(context)
        val singleMode = type
        when (singleMode) {
            PlayerType.LIVE_TV -> {
                liveControlView.setMetaListener(listener)
                addControlComponent(liveControlView)
            }

            PlayerType.LIVE_SPORT -> {
                addControlComponent(liveControlView)
            }

            else -> {
                // Its action toggles play and shows the pause ad if that is not already visible,
                // the same steps a double tap takes.
                vodControlView = MetaVodControlView(context, object : VodControlListener {
                    override fun onAction() {
                        mControlWrapper.togglePlay()
                        pauseAdView?.let {
                            if (it.visibility != VISIBLE) {
                                it.showPauseAd()
                            }
                        }
                    }
                })
                vodControlView!!.setMetaListener(listener)
                addControlComponent(vodControlView)
            }
        }


        val gestureView = GestureView(context)
        addControlComponent(gestureView)
        addControlComponent(pauseAdView)
        addControlComponent(watchCoinsAdView)
        // Only MOVIE allows changing the position by gesture; the live types and any other
        // on-demand type do not.
        setCanChangePosition(singleMode == PlayerType.MOVIE)
    }

    /**
     * The parameter is a player mode, not a rotation: normal mode resets the controller to fill
     * its parent and hides the lock button, while full screen shows it only while the controls are
     * showing.
     */
    override fun onPlayerStateChanged(orientation: Int) {
        super.onPlayerStateChanged(orientation)
        when (orientation) {
            VideoView.PLAYER_NORMAL -> {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                lockView!!.visibility = GONE
            }

            VideoView.PLAYER_FULL_SCREEN -> {
                if (mShowing) {
                    lockView!!.visibility = VISIBLE
                } else {
                    lockView!!.visibility = GONE
                }
            }
        }
        // With a display cutout, the lock button gets 24dp side margins, and in landscape the
        // cutout height is added to both sides, e.g. at density 3, 72px plus a 90px cutout gives
        // 162px per side. Other requested orientations keep their current margins.
        if (mActivity != null && hasCutout()) {
            val requestedOrientation = mActivity!!.requestedOrientation
            val dp_24: Int = PlayerUtils.dp2px(context, 24f)
            val cutoutHeight = cutoutHeight
            when (requestedOrientation) {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                    val p = lockView!!.layoutParams as FrameLayout.LayoutParams
                    p.setMargins(dp_24, 0, dp_24, 0)
                }

                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                    val p = lockView!!.layoutParams as FrameLayout.LayoutParams
                    p.setMargins(dp_24 + cutoutHeight, 0, dp_24 + cutoutHeight, 0)
                }
            }
        }
    }

    /**
     * isBuffering survives PREPARED, PLAYING and PAUSED so that loading stays visible until
     * STATE_BUFFERED, STATE_ERROR or STATE_IDLE clears it; hideLoading also runs on IDLE and
     * PLAYBACK_COMPLETED regardless of the flag.
     */
    override fun onPlayStateChanged(playState: Int) {
        // super runs first, so the base controller and its components see the state before loading
        // is adjusted here.
        super.onPlayStateChanged(playState)
        when (playState) {
            // Idle clears the lock selection and the buffering flag, so a later PLAYING or PAUSED
            // is free to hide loading.
            VideoView.STATE_IDLE -> {
                lockView!!.isSelected = false
                isBuffering = false
                hideLoading()
            }

            VideoView.STATE_ERROR, VideoView.STATE_PREPARED, VideoView.STATE_PLAYING, VideoView.STATE_PAUSED, VideoView.STATE_BUFFERED -> {
                // 播放错误/准备完成/播放中/暂停/缓冲结束，不在缓冲中时隐藏加载
                if (playState == VideoView.STATE_BUFFERED || playState == VideoView.STATE_ERROR) {
                    isBuffering = false
                }
                // During buffering, a PLAYING or PAUSED report leaves loading shown; only
                // STATE_BUFFERED or STATE_ERROR resets the flag and lets it hide.
                if (!isBuffering) {
                    hideLoading()
                }
            }

            // Preparing shows loading without setting the flag, so the next PREPARED hides it,
            // while buffering sets the flag, so PLAYING or PAUSED cannot. Each of these calls goes
            // through showLoading and subscribes another ticker.
            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> {
                showLoading()
                if (playState == VideoView.STATE_BUFFERING) {
                    isBuffering = true
                }
            }

            // Completion hides the lock button and drops its selection, whatever the screen mode.
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                hideLoading()
                lockView!!.visibility = GONE
                lockView!!.isSelected = false
            }
        }
    }

    /**
     * Only ends a long-press speed-up; it returns false in both cases, so the tap is never
     * reported as consumed here.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        Timber.e("onSingleTapUp: isSpeedingUp:${isSpeedingUp}")
        if (isSpeedingUp) {
            // 如果当前正在快速播放，点击则恢复原速度并隐藏提示
            doubleSpeedView?.visibility = GONE
            isSpeedingUp = false
            // originalSpeed is the value saved in onLongPress, e.g. 1.25 comes back after a long
            // press raised it to 2.0.
            mControlWrapper.setSpeed(originalSpeed)
            Timber.e("onSingleTapUp: Speed restored to: ${mControlWrapper.getSpeed()}")
            return false
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        Timber.e(
            "onLongPress: isPlaying:${mControlWrapper.isPlaying()}"
        )
        // Skipped when not playing or already at 2.0 or faster, so originalSpeed is never
        // overwritten with the doubled rate, e.g. 1.5 is saved and raised to 2.0, while 3.0 is
        // left alone.
        if (mControlWrapper.isPlaying() && mControlWrapper.getSpeed() < 2.0f) {
            originalSpeed = mControlWrapper.getSpeed()
            isSpeedingUp = true
            mControlWrapper.setSpeed(2.0f)
            if (doubleSpeedView != null) {
                // Brought to front so the hint draws above the components added in
                // setUpControllers.
                doubleSpeedView!!.bringToFront()
                doubleSpeedView!!.visibility = VISIBLE  // 显示提示UI
            }
        }
    }


    /**
     * Starts false, so before any buffering every PREPARED, PLAYING or PAUSED report hides
     * loading.
     */
    private var isBuffering: Boolean = false

    /**
     * Toggles the lock by passing the negation of isLocked().
     */
    override fun onNoDoubleClick(v: View?) {
        if (v?.id == R.id.lock) {
            mControlWrapper.setLocked(!mControlWrapper.isLocked())
        }
    }

    /**
     * Views come from getLayoutId's layout after super.initView; other methods unwrap the lock
     * view with !!, so the layout must contain R.id.lock.
     */
    override fun initView() {
        super.initView()
        /*液晶锁定按钮*/
        lockView = findViewById(R.id.lock)
        lockView?.setOnClickListener(this)
        /*加载动画*/
        loadingView = findViewById(R.id.loading)
        speedView = findViewById(R.id.speedTv)
        /*广告布局*/
        adLayout = findViewById(R.id.adLayout)
        val showMessage = findViewById<TextView>(R.id.show_message)
        // Any exception while reading the config or website is logged and the message keeps its
        // layout text; the website is shown in upper case, e.g. abc becomes ABC.
        try {
            if (AppConfig.isMetaAuthAccess()) {
                val website = AppContextHolder.appBaseConfig.website
                showMessage?.text = website.uppercase(Locale.ROOT)
            }
        } catch (e: Exception) {
            Timber.e("u: ${e.message}")
        }

    }

    /**
     * The base class is updated first, then the state is kept for onDoubleTap.
     */
    override fun setPlayState(playState: Int) {
        super.setPlayState(playState)
        this.playState = playState
    }

    /**
     * Does nothing when loadingView is null, not even clearing tickers; otherwise it hides the
     * loading view and the ad container and disposes every ticker in disposables.
     */
    fun hideLoading() {
        loadingView?.let {
            if (it.visibility != GONE) {
                it.visibility = GONE
            }
            adLayout?.visibility = GONE
            Timber.e("hideLoading")
            disposables.clear()
        }
    }

    /**
     * Each call with loadingView set subscribes a new ticker and adds it to disposables;
     * hideLoading is what calls disposables.clear(), so show and hide are expected to alternate.
     */
    fun showLoading() {
        loadingView?.let {
            if (it.visibility != VISIBLE)
                it.visibility = VISIBLE
            Timber.e("showLoading: ")
            // 每 500ms 触发一次，在主线程回调
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.IO
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            // The max calls keep the initial delay and period non-negative; the interval source
            // runs on the IO scheduler, and buffer hands the timed ticks to the main thread.
            val ticks = TimeIntervalObservable(IntervalObservable(Math.max(0L, 500L), Math.max(0L, 500L), unit, scheduler), unit, scheduler)
                .buffer(AndroidSchedulers.mainThread())
            val observer = TickConsumer(this)
            ticks.subscribe(observer)
            // Added so that the next hideLoading disposes it.
            disposables.add(observer)
            try {
                // Ads load only when the auth state is not rejected, the YS feature flag is on and
                // a last activity exists; the container is then made visible and filled with
                // either a native banner on a gray background or a regular banner. Any exception,
                // including a failed cast of context to Activity, is logged and leaves loading
                // shown.
                if (!AppConfig.isMetaAuthReject()) {
                    if (FeatureFlags.isEnabled(FeatureFlags.Feature.YS)) {
                        AppConfig.getLastActivity()?.let {
                            adLayout?.visibility = VISIBLE
                            val adShowType = AppConfig.getAdShowTypeOnLoading()
                            adLayout?.let {
                                if (adShowType == AdType3.NATIVE) {
                                    AdManager2.getBanner()?.loadNativeBanner(
                                        context as Activity,
                                        it, NativeAdType.BANNER_GRAY_BACKGROUND
                                    )
                                } else {
                                    AdManager2.getBanner()?.loadBanner(context as Activity, it)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e("loadBanner: ${e.message}")
            }

        }
    }

    /** Shows the play speed the screen set (as text) in speedView. */
    fun setSpeed(speed: String) {
        speedView?.text = speed
    }

    /**
     * Loads the thumbnail the same way as setUpControllers; before setup prepareView is null and
     * the call does nothing.
     */
    fun loadCover(url: String) {
        prepareView?.let {
            val imageView = it.findViewById<ImageView>(R.id.thumb)
            Glide.with(this)
                .load(url)
                .into(imageView)
        }
    }

    /**
     * Turning seeking off also hides the seek bar, but turning it on does not show the bar again;
     * without an on-demand bar (live types or before setup) nothing changes.
     */
    fun setVodSeekEnabled(isEnabled: Boolean) {
        vodControlView?.let {
            it.seekEnabled = isEnabled
            if (!isEnabled) {
                it.seekView.visibility = GONE
            }
        }
    }

    private var isSpeedingUp: Boolean = false
    private var originalSpeed: Float = 1.0f
    /**
     * Read from the wrapper on each access, not cached.
     */
    val duration: Long
        get() = mControlWrapper.getDuration()

    /**
     * Acts only when not locked and playState, as stored by setPlayState, is outside the listed
     * states; the pause ad is shown once, not re-triggered while visible. Always returns true.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (!mIsLocked) {
            if (mControlWrapper != null && playState !in listOf(
                    VideoView.STATE_ERROR,
                    VideoView.STATE_IDLE,
                    VideoView.STATE_PREPARING,
                    VideoView.STATE_PREPARED,
                    VideoView.STATE_START_ABORT,
                    VideoView.STATE_PLAYBACK_COMPLETED
                )
            ) {
                // The pause ad is requested after every toggle, whichever way it went, unless it
                // is already visible.
                mControlWrapper.togglePlay()
                pauseAdView?.let {
                    if (it.visibility != VISIBLE) {
                        it.showPauseAd()
                    }
                }

            }
        }
        return true
    }
}
