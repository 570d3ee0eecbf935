package unnamed

/**
 * Wraps a single name; toString prints it as Title(name=...).
 */
data class VDataTitle(
    val name:String
) {
    override fun toString(): String = "Title(name=$name)"
}
