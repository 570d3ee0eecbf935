/*
 * Holds a detail payload together with the response message.
 */
package unnamed

data class DetailResp(
    val data: DetailData,
    val msg: String
)
