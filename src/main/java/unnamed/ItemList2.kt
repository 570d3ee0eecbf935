/*
 * Data class for a named, typed list of items with banner entries, a page count and two flags.
 */
package unnamed

data class ItemList2(val bannerList: List<Any?>,
                    val list: List<ListItem>,
                    val name: String,
                    val needRefresh: Boolean,
                    val pageCount: Int,
                    val pullUp: Boolean,
                    val type: Int)
