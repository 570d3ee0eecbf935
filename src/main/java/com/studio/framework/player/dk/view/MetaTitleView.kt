package com.studio.framework.player.dk.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.metasteam.cn.R
import unnamed.MetaListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The player's title bar (player_layout_title_view: dkplayer's title bar with the cast button
 * iv_toupin). Shown only in full screen, as dkplayer's; back leaves full screen; the cast button
 * tells the screen's listener (setMetaListener, from MetaStandardVideoController.setUpControllers).
 */
class MetaTitleView(context: Context) : FrameLayout(context), IControlComponent {
    @JvmField
    var metaListener: MetaListener? = null

    private var controlWrapper: ControlWrapper? = null
    private val titleContainer: View
    private val title: TextView
    private val sysTime: TextView

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.player_layout_title_view, this, true)
        titleContainer = findViewById(R.id.title_container)
        title = findViewById(R.id.title)
        sysTime = findViewById(R.id.sys_time)
        findViewById<ImageView>(R.id.back).setOnClickListener {
            val activity = PlayerUtils.scanForActivity(getContext())
            if (activity != null && controlWrapper?.isFullScreen == true) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                controlWrapper?.stopFullScreen()
            }
        }
        findViewById<ImageView>(R.id.iv_toupin).setOnClickListener { metaListener?.onCast(it) }
    }

    fun setMetaListener(listener: MetaListener?) {
        metaListener = listener
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (controlWrapper?.isFullScreen != true) return
        if (isVisible) {
            if (visibility == GONE) {
                sysTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
                visibility = VISIBLE
                anim?.let { startAnimation(it) }
            }
        } else if (visibility == VISIBLE) {
            visibility = GONE
            anim?.let { startAnimation(it) }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING,
            VideoView.STATE_PREPARED, VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            if (controlWrapper?.isShowing == true && controlWrapper?.isLocked != true) {
                visibility = VISIBLE
                sysTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            }
            title.isSelected = true
        } else {
            visibility = GONE
            title.isSelected = false
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        visibility = if (isLocked) GONE else if (controlWrapper?.isFullScreen == true) VISIBLE else visibility
    }
}
