/*
 * Pairs a name with its list of SubItem2 entries.
 */
package unnamed

data class XItem(
    val list: List<SubItem2>,
    val name: String
)
