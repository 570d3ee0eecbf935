/*
 * Response envelope pairing a numeric code and message with a ResponseData5 payload.
 */
package unnamed

data class DataResponse2(
    val code: Int,
    val `data`: ResponseData5,
    val msg: String
) {
    override fun toString(): String = "Response(code=$code, data=${`data`}, msg=$msg)"
}
