package unnamed

/**
 * Plays the source at position of the TV detail screen's current title, chosen by the user: the
 * row is selected and the source list is kept.
 */
class PlayIndexAction(private val position: Int, private val fragment: TvCatalogDetailFragment) : () -> Unit {
    override fun invoke() {
        if (position > fragment.mediaUrls.size - 1) return
        fragment.sourcePosition = position
        fragment.playerSourceAdapter.setSelectedPosition(position)
        fragment.playByMedia(fragment.playIndex, fragment.mediaUrls[position], false, false)
    }
}
