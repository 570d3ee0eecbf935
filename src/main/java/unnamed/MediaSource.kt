/*
 * Holds a media id, URL and resolution; toString labels it RPList.
 */
package unnamed

data class MediaSource(val mediaId: String, val mediaUrl: String, val resolution: String) {
    override fun toString(): String = "RPList(mediaId=$mediaId, mediaUrl=$mediaUrl, resolution=$resolution)"
}
