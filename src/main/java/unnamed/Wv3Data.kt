/*
 * Holds one page of Wv3Video results with its paging counters.
 */
package unnamed

data class Wv3Data(
    val currentPage: Int, val follow: Int,
    val pageSize: Int, val partSize: Int,
    val total: Int, val totalPages: Int,
    val videos: List<Wv3Video>
)
