package unnamed

/**
 * A theme row of the live-TV list (CatalogAdapter) with the catalogs its source gave for it
 * (ThemeCatalogsLauncher collects them; ThemeCatalogAdapterUpdater inserts each one after the row
 * while [expanded]).
 */
class ThemeCatalog(
    val theme: Theme,
    val catalogs: MutableList<VideoCatalogItem>? = ArrayList(),
    var expanded: Boolean = false,
)

/** One catalog of [theme] as a row under its theme. */
class VideoCatalogItem(val catalog: Catalog, val theme: Theme)

/**
 * The rows the list shows for [nodes]: each node, and after a theme row its catalogs when it is
 * expanded ([expanded] null keeps each row's own state, true/false forces it).
 */
fun flattenNodes(nodes: List<Any>, expanded: Boolean?): List<Any> {
    val rows = ArrayList<Any>()
    for (node in nodes) {
        rows.add(node)
        if (node is ThemeCatalog && (expanded ?: node.expanded)) {
            node.catalogs?.let { rows.addAll(it) }
        }
    }
    return rows
}
