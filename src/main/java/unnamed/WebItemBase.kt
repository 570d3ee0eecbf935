/*
 * Generic titled item with sort order, girdSize and a payload of type T.
 */
package unnamed

data class WebItemBase<T>(
    val title: String,
    val sort: Int,
    val girdSize: Int,
    val data: T
)
