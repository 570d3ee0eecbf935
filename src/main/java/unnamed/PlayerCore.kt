package unnamed

/** A player core: [info] is its current info, which its callbacks hand to the host's listeners. */
class PlayerCore {
    @JvmField
    var info: Any? = null

    /** The callbacks of one player core; [outer] is that core. */
    inner class Callbacks {
        val outer: PlayerCore
            get() = this@PlayerCore
    }

    companion object {
        /** The playback state of a player that is ready to play. */
        const val STATE_READY = 3

        /** Marker constant MultiCallbackDispatcher reads (its player-error kind). */
        const val DEFAULT_INDEX = 0

        /** Whether the snapshot's player is playing: ready and set to play. */
        @JvmStatic
        fun isPlaying(snapshot: PlayerSnapshot): Boolean =
            snapshot.playbackState == STATE_READY && snapshot.playWhenReady
    }
}

/**
 * A player's state at one moment, as handed to its listeners (AdapterClickHandler.invoke tells a
 * MediaPlayerApi.Listener whether it is playing).
 */
class PlayerSnapshot(@JvmField val playbackState: Int, @JvmField val playWhenReady: Boolean) {
    /** Whether the player is loading (MultiCallback hands it to Player.Listener). */
    @JvmField
    var isLoading: Boolean = false

    /** The player's error, null when none (MultiCallbackDispatcher hands it to Player.Listener). */
    @JvmField
    var playbackError: com.google.android.exoplayer2.PlaybackException? = null

    /** The playback speed and pitch (ListenerAdapter hands them to Player.Listener). */
    @JvmField
    var playbackParameters: com.google.android.exoplayer2.PlaybackParameters =
        com.google.android.exoplayer2.PlaybackParameters.DEFAULT
}

/** A media player's listeners. */
class MediaPlayerApi {
    interface Listener {
        /** Playback started (true) or stopped (false). */
        fun onPlayingChanged(isPlaying: Boolean)
    }
}
