/*
 * Immutable value grouping source, server, player and URL fields, including a VodUrl list.
 */
package unnamed

data class VodPlay(
    val from: String,
    val note: Any,
    val player_info: PlayerInfo,
    val server: String,
    val server_info: Any,
    val sid: Int,
    val url: String,
    val url_count: Int,
    val urls: List<VodUrl>
)
