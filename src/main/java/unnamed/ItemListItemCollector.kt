/*
 * Appends one video column to the given cache list when collected.
 */
package unnamed

private class ItemListItemCollector(
    private val list: CacheList<VideoColumn>,
    private val item: VideoColumn
) {
    fun collect() {
        list.add(item)
    }
}
