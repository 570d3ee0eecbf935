/*
 * Immutable wrapper that carries a list of DataItem2 values.
 */
package unnamed

data class Data(
    val list: List<DataItem2>
)
