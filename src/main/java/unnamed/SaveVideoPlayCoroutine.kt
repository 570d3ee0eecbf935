/*
 * Saves or updates the played video with its index and URL, passing 0L and isPlay true.
 */
package unnamed

fun saveVideoPlay(video: Video, playIndex: Int, url: String) {
    LocalDataRepository.saveOrUpdateVideo(
        video, playIndex, 0L, isPlay = true, url
    )
}
