/*
 * Holds an image's size and url; toString labels it Image.
 */
package unnamed

data class ImageInfo(val height: Int, val url: String, val width: Int) {
    override fun toString(): String = "Image(height=$height, url=$url, width=$width)"
}
