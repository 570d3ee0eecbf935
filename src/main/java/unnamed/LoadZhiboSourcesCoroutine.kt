/*
 * Replaces the fragment's items with AppConfig zhibo source types, then calls
 * getAllThemeAndCatalog.
 */
package unnamed

suspend fun loadZhiboSources(fragment: TvListFragment) {
    fragment.items.clear()
    fragment.items.addAll(AppConfig.getZhiboSourceTypeList())
    fragment.getAllThemeAndCatalog()
}
