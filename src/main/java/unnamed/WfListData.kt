/*
 * Wraps a list of ListItem3 entries; toString labels it Data, not the class name.
 */
package unnamed

data class WfListData(
    val list: List<ListItem3>
) {
    override fun toString(): String = "Data(list=$list)"
}
