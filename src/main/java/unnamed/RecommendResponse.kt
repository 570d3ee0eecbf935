/*
 * Holds a response's action, code, RcmData payload and message, which toString prints under the
 * label RespRecommd.
 */
package unnamed

data class RecommendResponse(
        val action: Any,
        val code: Int,
        val data: RcmData,
        val message: String
) {
    override fun toString(): String =
        "RespRecommd(action=$action, code=$code, data=$data, message=$message)"
}
