/*
 * Wraps one VideoListData; toString prints it under the label VListResp.
 */
package unnamed

data class VListResponse(val data: VideoListData) {
    override fun toString(): String = "VListResp(data=$data)"
}
