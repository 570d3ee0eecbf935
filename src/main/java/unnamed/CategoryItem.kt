/*
 * Category with id, name, type and sub-items, printed under the CatItem label.
 */
package unnamed

data class CategoryItem(
    val categoryId: String,
    val list: List<SubItem>,
    val name: String,
    val type: Int
) {
    override fun toString() = "CatItem(categoryId=$categoryId, list=$list, name=$name, type=$type)"
}
