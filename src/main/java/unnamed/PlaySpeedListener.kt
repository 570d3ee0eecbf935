package unnamed

/**
 * Told of a speed picked in PlayerSettingPopup: the button's index (0 for 0.5x up to 5 for 2x) and
 * the speed as text, e.g. "1.25".
 */
fun interface PlaySpeedListener {
    fun c(index: Int, speed: String)
}
