/*
 * Pairs an id with a name, both kept as plain strings.
 */
package unnamed

data class RQData(
    val id: String,
    val name: String
)
