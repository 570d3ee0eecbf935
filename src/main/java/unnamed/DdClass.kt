/*
 * Wraps a list of DdxText items; toString prints that list under the label DDClass.
 */
package unnamed

data class DdClass(
    val dd: List<DdxText>
) {
    override fun toString(): String = "DDClass(dd=$dd)"
}
