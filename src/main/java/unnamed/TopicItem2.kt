/*
 * Topic record holding exposure items, with id defaulting to 0 and name to empty, printed under
 * the TopicItem label.
 */
package unnamed

data class TopicItem2(
    val exposure: List<ExposureItem>,
    val id: Int = 0,
    val name: String = ""
) {
    override fun toString(): String = "TopicItem(exposure=$exposure, id=$id, name=$name)"
}
