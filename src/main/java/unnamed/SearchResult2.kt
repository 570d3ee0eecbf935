/*
 * Pairs a result page with a code and message; toString labels it SearchV1.
 */
package unnamed

data class SearchResult2(
    val code: Int,
    val data: SearchResultPage,
    val msg: String
) {
    override fun toString(): String = "SearchV1(code=$code, data=$data, msg=$msg)"
}
