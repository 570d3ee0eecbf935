/*
 * Holds three lists of URL strings, grouped as cache, logic and sign.
 */
package unnamed

data class InitUrls(
    val cache: List<String>,
    val logic: List<String>,
    val sign: List<String>
)
