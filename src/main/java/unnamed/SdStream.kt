/*
 * Stream entry with a size and two URLs, printed under the Sd label.
 */
package unnamed

data class SdStream(
    val size: Int,
    val url: String,
    val url2: String
) {
    override fun toString() = "Sd(size=$size, url=$url, url2=$url2)"
}
