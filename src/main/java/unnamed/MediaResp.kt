/*
 * Bundles a MediaData payload with an Int code and a String message.
 */
package unnamed

data class MediaResp(
    val code: Int,
    val data: MediaData,
    val msg: String
)
