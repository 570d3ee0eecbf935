/*
 * Holds a response code with its item list, and toString prints them as "Response".
 */
package unnamed

data class ListResponse(val code: Int, val data: List<ResponseItem>) {
    override fun toString(): String = "Response(code=$code, data=$data)"
}
