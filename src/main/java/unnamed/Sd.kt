/*
 * Value type that pairs a size with two URL strings.
 */
package unnamed

data class Sd(val size: Int, val url: String, val url2: String)
