package unnamed

/** The player's state at one moment, as handed to the player's listeners. */
class PlaybackSnapshot(@JvmField val currentState: Int)
