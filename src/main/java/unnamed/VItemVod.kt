/*
 * Wraps one url string as a data class value.
 */
package unnamed

data class VItemVod(
    val url: String,
)
