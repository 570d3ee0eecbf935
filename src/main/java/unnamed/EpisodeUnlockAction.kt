package unnamed

/**
 * A locked episode's tap (AdapterClickHandler): once the VIP check lets it through, episode
 * [position] of [fragment] is selected and played, as an unlocked tap does.
 */
class EpisodeUnlockAction(private val position: Int, private val fragment: MoviePlayFragment) : ActionCallback {
    override fun onAction() {
        fragment.playIndex = position
        fragment.playEpisode(position, true, true)
    }
}
