package unnamed

class PlayUrlUpdater(private val mine: DuanjuDetailFragment) {
	suspend fun update() {
		// Sends a copy of mVideo with nodes set to null and ext (its extras) cleared, plus the current playUrl.
		MovieTagRepository.updateVideoPlayUrl(
			mine.mVideo.copy(nodes = null, ext = ""),
			mine.playUrl,
			null)
	}
}
