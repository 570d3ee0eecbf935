/*
 * Wraps a single list of SvItem entries for the search format.
 */
package unnamed

data class SearchFormatData(val list: List<SvItem>)
