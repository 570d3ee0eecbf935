/*
 * Response wrapper with a status code, a DetailData payload and a message.
 */
package unnamed

data class DetailV2(
    val code: Int,
    val data: DetailData,
    val msg: String
)
