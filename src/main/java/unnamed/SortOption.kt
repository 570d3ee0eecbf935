/*
 * Holds a sort option's name and value, with a custom toString.
 */
package unnamed

data class SortOption(
    val name: String,
    val value: String,
){
    override fun toString(): String {
        return "Sort(name=$name, value=$value)"
    }
}
