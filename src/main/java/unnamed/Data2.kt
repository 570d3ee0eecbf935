/*
 * Holds one list of ItemList2 entries as a plain data class value.
 */
package unnamed

data class Data2(
    val list: List<ItemList2>
)
