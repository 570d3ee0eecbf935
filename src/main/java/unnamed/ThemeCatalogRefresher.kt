/*
 * Hides the fragment's loading indicator once a theme's catalog loading ends.
 */
package unnamed

suspend fun ThemeCatalogRefresher(fragment: TvListFragment) {
    fragment.hideLoading()
}
