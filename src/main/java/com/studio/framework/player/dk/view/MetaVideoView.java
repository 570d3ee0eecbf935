package com.studio.framework.player.dk.view;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.PlayerFactory;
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

    /** The factory set by setPlayerFactory (or the configured default) that makes the next player. */
    public PlayerFactory getCurrentPlayerFactory() {
        return mPlayerFactory;
    }

    /** The controller set by setVideoController. */
    public BaseVideoController getVideoController() {
        return mVideoController;
    }

    /** The address last given to setUrl. */
    public String getUrl() {
        return mUrl;
    }

    /** The same address, as the player screens read it (currentUrl). */
    public String getCurrentUrl() {
        return mUrl;
    }

    /** Starts playing the address set by setUrl (dkplayer's start: from idle, or resumes). */
    public void startPlayLogic() {
        start();
    }
}
