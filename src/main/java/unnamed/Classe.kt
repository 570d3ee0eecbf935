/*
 * Pairs a name with a list of VodItem2 entries that may be null.
 */
package unnamed

data class Classe(
    val name: String,
    val vods: List<VodItem2>?
)
