/*
 * Pairs a required uri string with a required list of URL strings.
 */
package unnamed

data class Cover(
    val uri: String,
    val url_list: List<String>
)
