/*
 * Immutable data record holding an id, a name and an order value.
 */
package unnamed

data class Child(
    val id: Int,
    val name: String,
    val order: Int
)
