/*
 * Holds one banner record with an id, a numeric type, a data string, a title and a cover.
 */
package unnamed

data class BannerEntity(
    val id: String,
    val type: Int,
    val data: String,
    val title: String,
    val cover: String
)
