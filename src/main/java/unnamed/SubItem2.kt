/*
 * Pairs a classify id with its name; toString labels it SubItem.
 */
package unnamed

data class SubItem2(
    val classifyId: Int,
    val classifyName: String,
) {
    override fun toString(): String =
        "SubItem(classifyId=$classifyId, classifyName=$classifyName)"
}
