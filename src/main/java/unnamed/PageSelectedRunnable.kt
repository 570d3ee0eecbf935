package unnamed

/**
 * Posted by DuanjuPageChangeCallback once the pager has settled on page [position]: that episode
 * becomes the one playing.
 */
class PageSelectedRunnable(private val fragment: DuanjuDetailFragment, private val position: Int) : Runnable {
    override fun run() {
        fragment.playIndex = position
        fragment.reloadCurrentVideo()
    }
}
