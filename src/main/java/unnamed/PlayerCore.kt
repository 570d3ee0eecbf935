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
}
