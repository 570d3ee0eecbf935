package unnamed

import timber.log.Timber

/** Stores the watched position (ms) of the playing episode as the video's history. */
fun MovieDetailFragment3.saveHistory(position: Long, duration: String, finished: Boolean) {
    Timber.d("saveHistory $position/$duration finished $finished")
    val row = TbVideo(vid = video.id, source = video.source, sourceKey = "0",
        lastWatchTime = position.toString(), videoIndex = playIndex)
    MovieTagRepository.addHistoryVideo(row, video)
}

/** Stores the playing episode of the video and the source it plays. */
fun MovieDetailFragment3.saveCurrentEpisode(media: Media?) {
    MovieTagRepository.saveOrUpdateVideo(video, playIndex, playerSourceAdapter.selectedPosition.toLong(),
        isPlay = true, playUrl = media?.url)
}
