package unnamed

/**
 * A first (top-level) category: a theme of the movie source sourceId, orderNum its place in that
 * source's list.
 */
data class FirstCategory(val sourceId: Long, val theme: MovieTag, val orderNum: Int)

/** The first categories of a tab: its themes, each of the source it names, in the tab's order. */
object FirstCategoryRepository {
    fun getAll(themes: List<MovieTag>): List<FirstCategory> =
        themes.mapIndexed { index, theme -> FirstCategory(theme.source, theme, index) }
}
