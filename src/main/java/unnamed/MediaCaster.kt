package unnamed

/**
 * Casting from a player screen (BasePlayerFragment.castMedias): the cast popup
 * (ShowHdPlayPopupCoroutine, HdPlayPopup) on the screen's medias, for target as the video whose
 * source resolves a picked media.
 */
object MediaCaster {
    fun cast(medias: List<*>, fragment: BasePlayerFragment<*>, target: Video?) {
        ShowHdPlayPopupCoroutine(medias.filterIsInstance<MediaItem>(), fragment, target).show()
    }
}
