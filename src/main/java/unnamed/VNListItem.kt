/*
 * Converts one episode entry into a MediaItem. The first usable play URL becomes the main item,
 * and any remaining URLs are attached to it as backups.
 */
package unnamed

data class VNListItem(val episodeVodId: Int,
                      val id: Int,
                      val index: Int,
                      val open: Boolean,
                      val playUrls: List<PlayUrl>? = null,
                      val siteId: String,
                      val title: String) {
    fun toMedia(): MediaItem {
        val title = title
        // The id combines three fields, for example siteId "s1", id 5 and episodeVodId 9 give
        // "s1-5-9".
        val id = "$siteId-$id-$episodeVodId"

        val playUrls = playUrls?.filter { !it.url.isNullOrEmpty() }
        // If no non-empty URL remains, the result carries only the id and title.
        if (playUrls.isNullOrEmpty()) {
            return MediaItem(id = id, title = this.title)
        }

        val all: MutableList<MediaItem> = playUrls
            .map { it.toMedia(title) }
            .toMutableList()

        val media = all.removeAt(0)
        if (all.isNotEmpty()) media.addBackup(all)

        media.id = id
        media.permId()

        return media
    }
}
