/*
 * Immutable data holder for one item with its config, elements, image and recommendations.
 */
package unnamed

data class DataItem2(
    val config: ConfigInfo,
    val description: String,
    val elements: List<ElementInfo>,
    val id: Int,
    val img: String,
    val name: String,
    val recommend: List<Any>
) {
    /**
     * Replaces the generated toString so the output is labelled DataItem.
     */
    override fun toString(): String =
        "DataItem(config=$config, description=$description, elements=$elements, id=$id, img=$img, " +
            "name=$name, recommend=$recommend)"
}
