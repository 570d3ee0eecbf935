/*
 * Holds a catalog reply: a code string and its category list.
 */
package unnamed

data class CatalogResponse(
    val code: String,
    val data: List<IqiyiCategory>
) {
    override fun toString(): String = "CatalogJResp(code=$code, data=$data)"
}
