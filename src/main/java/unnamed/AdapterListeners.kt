package unnamed

/** Item taps of a list adapter, under the name AdapterClickHandler uses. */
typealias AdapterItemClickListener = OnItemClickListener

/** Child-view taps of a list adapter, under the name AdapterClickHandler uses. */
typealias AdapterChildClickListener = ItemChildClickListener

/** A paged list asks for its next page. */
interface AdapterLoadMoreListener {
    fun onPageRefresh()
}
