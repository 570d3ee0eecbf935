/*
 * Fills the fragment's tag list and theme tab bar, then calls loadThemes. Without a cached
 * allMovieTheme, tags are collected on the IO dispatcher, blank titles are dropped, and the UI
 * work then switches to Main. With a cached value, the tab bar is hidden and that value becomes
 * themeAdapter directly. Both paths end with loadThemes.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import timber.log.Timber

private class ThemeListLoader(val fragment: MovieCommonFragment) {
    suspend fun load() {
        fragment.showLoading(null, 3)
        // Cleared first so tags from an earlier load are not mixed with the new ones.
        fragment.movieTags.clear()
        if (fragment.allMovieTheme == null) {
            fragment.binding.magicTheme.visibility = View.VISIBLE
            withContext(Dispatchers.IO) {
                fragment.mSource.fetchTags(creation = 1, category = null)
                    .catch {
                        Timber.e(it)
                    }
                    .collect { item ->
                        Timber.d("fetchTags ${fragment.source}: $item")
                        if (item.title.isNullOrBlank()) {
                            Timber.w("item fetchTags: $item")
                        } else {
                            fragment.movieTags.add(item)
                        }
                    }
                // Views and the adapter must be touched on the main thread, so the UI step leaves
                // IO here.
                withContext(Dispatchers.Main) {
                    if (fragment.movieTags.isNotEmpty()) {
                        // The first tag becomes the selection; with no tags, themeAdapter keeps
                        // its previous value.
                        fragment.themeAdapter = fragment.movieTags[0]
                    }
                    // For source 11 the tab bar keeps the visibility set earlier and no navigator
                    // is built.
                    if (fragment.source != 11L) {
                        if (fragment.movieTags.isEmpty()) {
                            fragment.binding.magicTheme.visibility = View.GONE
                        } else {
                            //setup contents
                            fragment.binding.magicTheme.visibility = View.VISIBLE
                            val navigator = CommonNavigator(fragment.activity)
                            navigator.adapter = TabNavigatorAdapter3(fragment, navigator)
                            fragment.binding.magicTheme.navigator = navigator
                        }
                    }
                    fragment.loadThemes()
                }
            }
        } else {
            fragment.binding.magicTheme.visibility = View.GONE
            fragment.themeAdapter = fragment.allMovieTheme
            fragment.loadThemes()
        }
    }
}
