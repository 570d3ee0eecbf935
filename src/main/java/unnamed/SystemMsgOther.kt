/*
 * Holds a start-to-end span with its data, TagType and title.
 */
package unnamed

data class SystemMsgOther(
    val start: Int,
    val end: Int,
    val data: String,
    val type: TagType,
    val title: String
)
