/*
 * Response shape that pairs an integer code with a non-null list of FeedItem data.
 */
package unnamed

data class SeriesResp(
    val code: Int,
    val data: List<FeedItem>
)
