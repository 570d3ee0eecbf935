/*
 * Carries one page of list results: the items, a count, a more-pages flag and several untyped
 * extra fields.
 */
package unnamed

data class BliData(
    val banner: List<Any>,
    val count: Int,
    val has_more: Int,
    val list: List<BliItem>,
    val new_tags: List<Any>,
    val vajra: Any
) {
    override fun toString(): String {
        return "BLiData(banner=$banner, count=$count, has_more=$has_more, list=$list, new_tags=$new_tags, vajra=$vajra)"
    }
}
