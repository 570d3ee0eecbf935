package com.studio.framework.player.dk.view

import android.content.Context
import unnamed.MetaListener
import xyz.doikki.videocontroller.component.TitleView

/**
 * dkplayer's title bar; setMetaListener keeps the listener the controller hands it.
 */
class MetaTitleView(context: Context) : TitleView(context) {
    @JvmField
    var metaListener: MetaListener? = null

    fun setMetaListener(listener: MetaListener?) {
        metaListener = listener
    }
}
