/*
 * Appends one video to the results list and does nothing else.
 */
package unnamed

fun fetchCollector(results: CacheList<Video>, it: Video) {
    results.add(it)
}
