/*
 * Runnable that turns one playback state transition into calls on a PlaybackController's optional
 * VideoLifecycleListener. It reads and updates the owner's playbackStarted flag under the owner's
 * lock, so transitions handled from different threads see one consistent value. New states 1, 2
 * and 3 lead to play, pause and end events, and a change in the mute flag leads to a mute event.
 */
package unnamed;

import android.os.RemoteException;

public final class StateChangeRunnable implements Runnable {
    public final PlaybackController owner;
    public final int previousState;
    public final int newState;
    public final boolean previousMuted;
    public final boolean currentMuted;

    public StateChangeRunnable(PlaybackController owner, int previousState, int newState, boolean previousMuted, boolean currentMuted) {
        this.owner = owner;
        this.previousState = previousState;
        this.newState = newState;
        this.previousMuted = previousMuted;
        this.currentMuted = currentMuted;
    }

    @Override
    public final void run() {
        PlaybackController owner = this.owner;
        int previousState = this.previousState;
        int newState = this.newState;
        boolean previousMuted = this.previousMuted;
        boolean currentMuted = this.currentMuted;
        synchronized (owner.lock) {
            boolean started = owner.playbackStarted;
            // Start fires only on the first entry into state 1 over the controller's life, and it
            // fires even when the previous state was also 1. Later entries into state 1 give only
            // a play event.
            boolean startNow = !started && newState == 1;
            // Play, pause and end need a real change of state, so a repeated report of state 2
            // triggers nothing.
            boolean changed = previousState != newState;
            boolean playing = changed && newState == 1;
            boolean paused = changed && newState == 2;
            boolean ended = changed && newState == 3;
            // The flag is updated before any listener call, so it stays set even if a listener
            // throws RemoteException.
            owner.playbackStarted = started || startNow;
            try {
                if (startNow) {
                    VideoLifecycleListener listener = owner.listener;
                    if (listener != null) {
                        listener.onVideoStart();
                    }
                }
                if (playing) {
                    VideoLifecycleListener listener = owner.listener;
                    if (listener != null) {
                        listener.onVideoPlay();
                    }
                }
                if (paused) {
                    VideoLifecycleListener listener = owner.listener;
                    if (listener != null) {
                        listener.onVideoPause();
                    }
                }
                if (ended) {
                    VideoLifecycleListener listener = owner.listener;
                    if (listener != null) {
                        listener.onVideoEnd();
                    }
                    // The delegate is told about the end even when no listener is attached.
                    owner.delegate.onPlaybackEnded();
                }
                if (previousMuted != currentMuted) {
                    VideoLifecycleListener listener = owner.listener;
                    if (listener != null) {
                        listener.onVideoMute(currentMuted);
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException from any listener call is logged here and skips the remaining
                // calls for this transition.
                Logger2.log("#007 Could not call remote method.", e);
            }
        }
    }
}
