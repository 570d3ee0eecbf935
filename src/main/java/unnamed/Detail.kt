/*
 * Holds three display settings: a line_elements count, a show_number flag and a style string.
 */
package unnamed

data class Detail(
    val line_elements: Int,
    val show_number: Boolean,
    val style: String,//样式
)
