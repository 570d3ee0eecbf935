/*
 * Immutable pair of a page URL string and the pd integer.
 */
package unnamed

data class Wv3Video(val pageUrl: String, val pd: Int)
