package unnamed;

import com.studio.framework.activity.DownloadPlayActivity;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Play states of DownloadPlayActivity's player: once a video is prepared it resumes at the position
 * stored for it (playDuration, read by playVideoAt); a finished video hands on to the next one.
 */
public final class DownloadPlayStateListener implements VideoView.OnStateChangeListener {
    private final DownloadPlayActivity activity;

    public DownloadPlayStateListener(DownloadPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PREPARED && activity.durationLoaded) {
            activity.durationLoaded = false;
            if (activity.playDuration > 0) {
                activity.binding.detailPlayer.seekTo(activity.playDuration);
            }
        } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            DownloadPlayActivity.playNextVideo(activity);
        }
    }
}
