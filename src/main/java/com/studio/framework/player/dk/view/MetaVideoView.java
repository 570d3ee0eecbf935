package com.studio.framework.player.dk.view;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/** The app's video player view: the dkplayer VideoView the player screens and their layouts use. */
public class MetaVideoView extends VideoView {
    public MetaVideoView(Context context) {
        super(context);
    }

    public MetaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MetaVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
