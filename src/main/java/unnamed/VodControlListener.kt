package unnamed

/**
 * Told by MetaVodControlView when its play button is pressed.
 */
fun interface VodControlListener {
    fun onAction()
}
