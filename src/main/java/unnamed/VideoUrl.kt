/*
 * Holds one named video link; toString prints it labelled Url.
 */
package unnamed

data class VideoUrl(
    val from: String,
    val name: String,
    val nid: Int,
    val url: String
) {
    override fun toString(): String =
        "Url(from=$from, name=$name, nid=$nid, url=$url)"
}
