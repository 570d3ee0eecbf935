package unnamed

/**
 * A first (top-level) category: a theme of the movie source sourceId, orderNum its place in that
 * source's list.
 */
data class FirstCategory(val sourceId: Long, val theme: MovieTag, val orderNum: Int)

/** The first categories: the themes ActionTracker holds for the movie sources (getThemeList). */
object FirstCategoryRepository {
    fun getAll(): List<FirstCategory> =
        ActionTracker.getMovieTypeList().flatMap { source ->
            ActionTracker.getThemeList(source).orEmpty().mapIndexed { index, theme -> FirstCategory(source, theme, index) }
        }
}
