package com.metasteam.cn;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's MediaPlayer (the device's player of every run, robolectric.properties), keeping the
 * playback speed it is given: Robolectric leaves getPlaybackParams (native) answering null, so
 * dkplayer's setSpeed while playing, which the detail pages call, would end the play in an error.
 */
@Implements(MediaPlayer.class)
public class SpeedMediaPlayer extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
