package unnamed

/**
 * Called by BasePlayerFragment once the update config's version field has been read as a number.
 * The read itself (which throws on a non-number) is the check; nothing more is done here.
 */
object VersionHelper {
    @JvmStatic
    fun check() {
    }
}
