/*
 * Wraps the list of media sources carried in a response.
 */
package unnamed

data class RespData(
    val list: List<MediaSource>,
)
