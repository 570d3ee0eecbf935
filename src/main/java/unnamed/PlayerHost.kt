package unnamed

/** The host of a player; its listeners hear of state and info changes. */
class PlayerHost {

    interface Listener {
        /** The playback state changed to [state]. */
        fun onStateChanged(state: Int)

        /** The player's info changed to [info]. */
        fun onInfoChanged(info: Any?)
    }
}
