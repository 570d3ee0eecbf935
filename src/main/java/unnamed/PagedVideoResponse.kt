/*
 * Carries one page of VideoItem3 results with the code, message, page index, total pages and video
 * count, and its toString prints the label Response.
 */
package unnamed

data class PagedVideoResponse(
    val code: Int,
    val data: List<VideoItem3>,
    val msg: String,
    val pageindex: String,
    val totalpage: Int,
    val videonum: Int
) {
    override fun toString(): String =
        "Response(code=$code, data=$data, msg=$msg, pageindex=$pageindex, totalpage=$totalpage, videonum=$videonum)"
}
