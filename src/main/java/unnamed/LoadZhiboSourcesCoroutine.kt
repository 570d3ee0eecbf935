package unnamed

suspend fun loadZhiboSources(fragment: LiveStreamFragment) {
    // Clears before refilling so repeated calls never duplicate entries, and themes load
    // afterwards.
    fragment.mItems.clear()
    fragment.mItems.addAll(AppConfig.getZhiboSourceTypeList())
    fragment.loadAllThemesAndCatalogs()
}
