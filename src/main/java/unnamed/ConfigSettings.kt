/*
 * Immutable set of display options such as direction, line counts, element limits and show
 * toggles, together with a nested Detail value.
 */
package unnamed

data class ConfigSettings(
    val category: String,
    val detail: Detail,
    val direction: String,
    val is_recommend: Boolean,
    val limit: Int,
    val line_elements: Int,
    val lines: Int,
    val show_more: Boolean,
    val show_number: Boolean,
    val show_switch: Boolean,
    val style: String
) {
    /**
     * Labels the output Config instead of the class name that the generated data-class toString
     * would use.
     */
    override fun toString(): String =
        "Config(category=$category, detail=$detail, direction=$direction, is_recommend=$is_recommend, " +
            "limit=$limit, line_elements=$line_elements, lines=$lines, show_more=$show_more, " +
            "show_number=$show_number, show_switch=$show_switch, style=$style)"
}
