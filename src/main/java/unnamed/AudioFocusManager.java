/*
 * Tracks and drives the audio focus held for a player. updateAudioFocus is the entry point: it
 * either abandons focus or requests it. Each change of focusState sets a volume multiplier, 0.2
 * while ducking and 1.0 otherwise, and pushes it to the owning fd1 player through the listener.
 * System focus callbacks reach AudioFocusListener and are reposted to the given handler as lj
 * tasks. Requests use AudioFocusRequest when i16.a is 26 or more and the listener-based calls
 * otherwise, and both paths need attributes set first.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusManager {

    public final AudioManager audioManager;
    public Listener listener;
    public final AudioFocusListener focusListener;

    /**
     * Must be non-null when focus is requested, because both request paths call requireNonNull on
     * it.
     */
    public ej attributes;

    /**
     * Built on the first request on the newer path, then reused for every later request and
     * abandon.
     */
    public AudioFocusRequest focusRequest;

    /**
     * Takes 0 (no focus), 1 (focus held) or 3 (ducking) in the code shown; change it through
     * setFocusState so the volume stays in step.
     */
    public int focusState = /* AUDIO_FOCUS_STATE_NO_FOCUS */ 0;
    /**
     * Duration hint passed to both request calls; clearAudioAttributes resets it to 0, which
     * differs from AUDIOFOCUS_GAIN and so makes updateAudioFocus abandon focus.
     */
    public int focusGain;
    public float volume = 1.0f;

    /**
     * Constructs an instance.
     *
     * @param context A context from which the application context can be obtained.
     * @param eventHandler A {@link Handler} on which audio focus changes are handled.
     * @param listener The listener to be notified of player commands and volume changes.
     */
    public AudioFocusManager(
            Context context, Handler eventHandler, fd1.b listener) {
        // requireNonNull makes construction fail at once if the audio service is unavailable.
        audioManager = Objects.requireNonNull((AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        this.listener = listener;
        focusListener = new AudioFocusListener(eventHandler);
    }

    /**
     * Clears the audio attributes so that audio focus is no longer managed automatically.
     */
    public final void clearAudioAttributes() {
        // Does nothing when attributes are already null, so focusGain is kept.
        if (!i16.a(this.attributes, null)) {
            this.attributes = null;
            this.focusGain = 0;
        }
    }

    /**
     * Handles audio focus and returns whether playback should be allowed to start or continue.
     *
     * @param playerState The current player state.
     * @param playWhenReady The current state of the play-when-ready flag.
     * @return 1 if playback may proceed, -1 if it may not.
     */
    public final int updateAudioFocus(int playerState, boolean playWhenReady) {
        // Playback is still allowed here when playWhenReady is set; only the focus request is
        // skipped. For example, playerState 1 with playWhenReady true abandons focus and returns
        // 1.
        if (shouldAbandonAudioFocus(playerState)) {
            abandonFocus();
            return playWhenReady ? 1 : -1;
        }

        // Focus is requested only when playback is wanted; otherwise the result is -1 and focus is
        // left untouched.
        return playWhenReady
                ? requestFocus()
                : -1;
    }

    public final void abandonFocus() {
        // Skips the system call when no focus is held.
        if (focusState == /* AUDIOFOCUS_NONE */ 0) {
            return;
        } else if (i16.a >= 26) {
            // If no request was ever built, nothing is passed to the system, but the state is
            // still reset below.
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(focusListener);
        }
        setFocusState(0);
    }

    public final void dispatchFocusChange(int playerCommand) {
        Listener listener = this.listener;
        if (listener != null) {
            fd1 exoPlayer = ((fd1.b) listener).this$0;
            boolean playWhenReady = exoPlayer.c();
            // The middle argument is 2 only when playWhenReady is set and the command is not 1.
            // For example, command 0 with playWhenReady true passes 2, while command 1 passes 1.
            exoPlayer.K(playerCommand, playWhenReady && playerCommand != 1 ? 2 : 1, playWhenReady);
        }
    }

    private int requestFocus() {
        int audioFocusState = focusState;
        // Holding focus already counts as granted without a new system request;
        // AUDIOFOCUS_REQUEST_GRANTED is 1, the same value returned below.
        if (audioFocusState == /* AUDIOFOCUS_STATE_HAVE_FOCUS */ 1) {
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        int requestResult;
        if (i16.a >= 26) {
            requestResult = requestAudioFocusV26();
        } else {
            requestResult = requestAudioFocusDefault();
        }

        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            setFocusState(/* AUDIOFOCUS_STATE_HAVE_FOCUS */ 1);
            return 1;
        } else {
            // A denied request leaves the state at no focus, which also restores volume 1.0
            // through setFocusState.
            setFocusState(/* AUDIOFOCUS_STATE_NO_FOCUS */ 0);
            return -1;
        }
    }

    private int requestAudioFocusV26() {
        if (focusRequest == null) {
            AudioFocusRequest.Builder builder =
                    focusRequest == null
                            ? new AudioFocusRequest.Builder(focusGain)
                            : new AudioFocusRequest.Builder(focusRequest);

            boolean willPauseWhenDucked = false;
            if (attributes != null) {
                // willPauseWhenDucked is true only when attributes.a equals 1.
                willPauseWhenDucked = attributes.a == 1;
            }
            focusRequest = builder.setAudioAttributes(Objects.requireNonNull(attributes).a().a)
                    .setWillPauseWhenDucked(willPauseWhenDucked)
                    .setOnAudioFocusChangeListener(focusListener)
                    .build();
        }
        return audioManager.requestAudioFocus(focusRequest);
    }

    private int requestAudioFocusDefault() {
        return audioManager.requestAudioFocus(
                focusListener,
                i16.A(Objects.requireNonNull(attributes).c),
                focusGain);
    }

    private boolean shouldAbandonAudioFocus(int playerState) {
        // Focus is abandoned when playerState is 1 or the gain is anything other than
        // AUDIOFOCUS_GAIN.
        return playerState == 1 || focusGain != AudioManager.AUDIOFOCUS_GAIN;
    }

    public final void setFocusState(int focusState) {
        // Repeated states are ignored, so the listener hears only real changes.
        if (this.focusState == focusState) {
            return;
        }
        this.focusState = focusState;

        float volumeMultiplier =
                focusState == /* AUDIOFOCUS_STATE_LOSS_TRANSIENT_CAN_DUCK */ 3 ? 0.2f : 1.0f;
        // For example, moving from 1 to 0 keeps the multiplier at 1.0 and returns here, while
        // moving from 1 to 3 sets 0.2 and notifies.
        if (this.volume == volumeMultiplier) {
            return;
        }
        volume = volumeMultiplier;

        Listener listener = this.listener;
        if (listener != null) {
            fd1 exoPlayer = ((fd1.b) listener).this$0;
            // Passes the product of exoPlayer.U and the volume of exoPlayer.y.
            exoPlayer.E(1, 2, exoPlayer.U * exoPlayer.y.volume);
        }
    }

    public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        public final Handler handler;

        public AudioFocusListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final void onAudioFocusChange(int focusChange) {
            lj focusChangeTask = new lj(this, focusChange);
            // Reposting moves the handling of every focus change onto the handler's thread; lj
            // receives this listener and the change code.
            handler.post(focusChangeTask);
        }
    }

    /** Listener for audio focus changes. */
    public interface Listener {}
}
