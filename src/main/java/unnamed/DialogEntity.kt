/*
 * Immutable record of a dialog's text, link, optional colors and integer type.
 */
package unnamed

data class DialogEntity(
    val id: String,
    val url: String,
    val title:String,
    val info:String,
    val textColor: String?,
    val bgColor:String?,
    val type: Int
)
