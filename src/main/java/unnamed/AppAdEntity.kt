/*
 * Holds a single string payload as an immutable data value.
 */
package unnamed

data class AppAdEntity(
    val data: String
)
