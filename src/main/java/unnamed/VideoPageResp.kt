/*
 * Holds an untyped code and jumpUrl with VpData, a message and a success flag.
 */
package unnamed

data class VideoPageResp(
    val code: Any,
    val `data`: VpData,
    val jumpUrl: Any,
    val message: String,
    val success: Boolean
)
