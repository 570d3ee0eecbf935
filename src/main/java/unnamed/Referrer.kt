/*
 * Immutable record of one referrer entry, with its id and creation time string.
 */
package unnamed

data class Referrer(
    val id: String,
    val referrer: String,
    val createTime: String
)
