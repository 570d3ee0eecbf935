/*
 * Holds one category name; its string form uses a fixed short label.
 */
package unnamed

data class CategoryItem2(val category_name: String) {
    override fun toString() = "Itam(category_name=$category_name)"
}
