/*
 * Holds a response's status code, message and hot-search data.
 */
package unnamed

data class StartUpResponse(
    val code: Int,
    val data: SearchHotData,
    val msg: String
)
