/*
 * Bundles a catalog tag, a page count and an item list for one page.
 */
package unnamed

data class DyPageData(val ct: CatalogTag, val pgcnt: Int, val rl: List<DyListItem>) {
    override fun toString() = "DYData(ct=$ct, pgcnt=$pgcnt, rl=$rl)"
}
