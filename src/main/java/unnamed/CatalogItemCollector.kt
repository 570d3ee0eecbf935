/*
 * Appends one catalog item, null included, to the given cache list.
 */
package unnamed

private class CatalogItemCollector(
    private val list: CacheList<CatalogItem2?>,
    private val item: CatalogItem2?
) {
    fun collect() {
        list.add(item)
    }
}
