package unnamed

class PlayUrlUpdater(private val mine: DuanjuDetailFragment) {
	suspend fun update() {
		// Sends a copy of mVideo with nodes and extras set to null, plus the current playUrl.
		MovieTagRepository.updateVideoPlayUrl(
			mine.mVideo.copy(nodes = null, extras = null),
			mine.playUrl,
			null)
	}
}
