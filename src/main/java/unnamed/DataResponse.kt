/*
 * Wraps a single RespData payload, and its toString prints it under the label "Response".
 */
package unnamed

data class DataResponse(val data: RespData) {
    override fun toString(): String = "Response(data=$data)"
}
