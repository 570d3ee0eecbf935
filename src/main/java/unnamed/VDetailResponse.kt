/*
 * Holds a detail response: status code, message, request id and a DramaItem list.
 */
package unnamed

data class VDetailResponse(
    val code: String,
    val data: List<DramaItem>,
    val msg: String,
    val recordsTotal: Any,
    val requestId: String
) {
    /**
     * The output is labelled "VDetailResp" rather than with the class name.
     */
    override fun toString(): String =
        "VDetailResp(code=" + code + ", data=" + data + ", msg=" + msg + ", recordsTotal=" + recordsTotal +
            ", requestId=" + requestId + ")"
}
