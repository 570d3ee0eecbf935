/*
 * Response envelope with a string code and timestamp around a VideoPage payload.
 */
package unnamed

data class WebAlbum3Resp(
    val code: String,
    val data: VideoPage,
    val timestamp: String
)
