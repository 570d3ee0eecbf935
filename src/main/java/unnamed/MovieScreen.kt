/*
 * Groups the VideoFilter entries with the SortOption entries for a movie screen.
 */
package unnamed

data class MovieScreen(
    val filter: List<VideoFilter>,
    val sort: List<SortOption>
)
