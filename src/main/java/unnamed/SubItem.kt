/*
 * Describes one sub-classification entry by its ids, name, class type and index.
 */
package unnamed

data class SubItem(
    val classType: Int,
    val classifyId: Int,
    val classifyName: String,
    val index: Int,
    val subID: Any
)
