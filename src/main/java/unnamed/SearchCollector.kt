/*
 * Adds one search result to the list that searchCacheFallback later saves.
 */
package unnamed

fun searchCollector(results: CacheList<Video>, it: Video) {
    results.add(it)
}
