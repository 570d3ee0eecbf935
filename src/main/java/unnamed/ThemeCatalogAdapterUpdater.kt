package unnamed

suspend fun ThemeCatalogAdapterUpdater(
    fragment: TvListFragment,
    theme: ThemeCatalog,
    value: Catalog
) {
    val mAdapter = fragment.mAdapter
    val catalog = VideoCatalogItem(value, theme.theme)
    // Without a child list, the catalog is dropped and not shown.
    val catalogs = theme.catalogs ?: return
    catalogs.add(catalog)

    // Only an expanded theme shows its children, so only then is the new child inserted after them
    if (!theme.expanded) return
    val catalogPos = mAdapter.data.indexOf(theme)
    // The new child goes after the existing ones: theme at 4 with 3 children, counting the new
    // one, inserts at 7.
    val insertIndex = catalogPos + catalogs.size
    val items = flattenNodes(listOf(catalog), null)
    mAdapter.data.addAll(insertIndex, items)
    // Adapter positions are shifted by one while a header is shown.
    mAdapter.notifyItemRangeInserted(insertIndex + (if (mAdapter.hasHeaderLayout()) 1 else 0), items.size)

    mAdapter.onDataSizeChanged(items.size)
}
