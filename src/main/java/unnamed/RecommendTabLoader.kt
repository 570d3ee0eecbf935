package unnamed

/**
 * Shows the recommend tab that resetTabs seeded (tab [name]) at once, before the other themes
 * are loaded.
 */
suspend fun loadRecommendTab(fragment: MovieTabLayoutFragment, name: String) {
    if (!fragment.tabTitles.contains(name)) {
        fragment.resetTabs()
    }
    fragment.themeChangeCoroutine()
}
