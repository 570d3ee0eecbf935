/*
 * Wraps a list of YearItem entries; toString labels it YearS.
 */
package unnamed

data class YearList(
    val list: List<YearItem>
) {
    override fun toString(): String = "YearS(list=$list)"
}
