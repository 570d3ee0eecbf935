/*
 * Search response pairing a status code with its result payload.
 */
package unnamed

data class SearchResp(
    val code: Int,
    val `data`: SrData
)
