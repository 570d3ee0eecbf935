package unnamed

import kotlinx.coroutines.flow.catch

/**
 * Gathers the source's themes into the list; flow errors are logged, then collection ends.
 */
suspend fun OtherSourceHomeFragment.collectThemeSources(list: MutableList<MovieTag>) {
    AppConfig.getSource(this.sourceId)
        .themes(1, null)
        .catch { themeFlowErrorHandler(it) }.collect(ThemeListCollector(list, this))
}
