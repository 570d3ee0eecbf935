/*
 * Immutable pair of a website's title and URL, with equality comparing both.
 */
package unnamed

data class AppWebsiteEntity(val title: String, val url: String)
