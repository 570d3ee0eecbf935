package com.studio.framework.player.dk.view

import android.content.Context
import android.view.View
import android.widget.SeekBar
import unnamed.MetaListener
import unnamed.VodControlListener
import xyz.doikki.videocontroller.component.VodControlView

/**
 * dkplayer's VOD bottom bar in the app's layout (player_layout_vod_control_view). The play button
 * tells vodControlListener instead of toggling play itself; seekEnabled is applied to the seek bar
 * (seekView); the change-source button (tv_change_source) is a tap handed to the screen's listener.
 */
class MetaVodControlView(context: Context, private val vodControlListener: VodControlListener) :
    VodControlView(context) {
    @JvmField
    var metaListener: MetaListener? = null

    fun setMetaListener(listener: MetaListener?) {
        metaListener = listener
    }

    val seekView: SeekBar = findViewById(xyz.doikki.videocontroller.R.id.seekBar)

    init {
        findViewById<View>(com.metasteam.cn.R.id.tv_change_source).setOnClickListener { metaListener?.onSwitchVideo(it) }
    }

    override fun getLayoutId(): Int = com.metasteam.cn.R.layout.player_layout_vod_control_view

    var seekEnabled: Boolean = true
        set(value) {
            field = value
            seekView.isEnabled = value
        }

    override fun onClick(v: View) {
        if (v.id == xyz.doikki.videocontroller.R.id.iv_play) {
            vodControlListener.onAction()
        } else {
            super.onClick(v)
        }
    }
}
