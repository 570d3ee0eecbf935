/*
 * Response envelope pairing a status code, message and ttl with BliData.
 */
package unnamed

data class BiliTv(
    val code: Int,
    val data: BliData,
    val message: String,
    val ttl: Int
)
