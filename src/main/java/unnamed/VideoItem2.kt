/*
 * Maps one parsed video record to a Video, turning its play-list text into Media entries grouped
 * by episode title. Errors during conversion are printed and yield null, so callers such as the
 * filter flows can skip bad records.
 */
package unnamed

data class VideoItem2(
    val last: String,
    val id: String,
    val tid: String,
    val name: String,
    val type: String,
    val pic: String? = null,
    val lang: String? = null,
    val area: String? = null,
    val year: String? = null,
    val actor: String? = null,
    val director: String? = null,
    val des: String? = null,
    val dt: String,
    val note: String,
    val dl: DdClass? = null
) {
    fun toVideo(source: Long): Video? {
        try {
            val thumbs = mutableListOf<String>()
            // Only a non-null, non-empty pic becomes a cover; otherwise the cover list stays
            // empty.
            listOf(pic).forEach {
                it?.let { url -> if (url.isNotEmpty()) thumbs.add(url) }
            }
            val actor = actor ?: ""
            val tags = mutableListOf<String>()
            // Tags keep the order type, area, year, lang and drop null or empty values.
            listOf(type, area, year, lang).forEach {
                it?.let { tag -> if (tag.isNotEmpty()) tags.add(tag) }
            }
            val xd = mutableListOf<String>()
            listOf(des, note).forEach {
                it?.let { xdd -> if (xdd.isNotEmpty()) xd.add(xdd) }
            }
            // des wins over note when both are non-empty; with both missing the summary is "".
            val summary = if (xd.isNotEmpty()) xd.first() else ""
            val video = Video(id, title = name, cover = thumbs, artists = actor, tags = tags, summary = summary, source = source)
            val mediums = mutableMapOf<String?, Media>()
            dl?.dd?.let { items ->
                items.forEach { play ->
                    play.text.split("#").forEach {
                        if (it.contains("$")) {
                            val idTitle = it.split("$")
                            // The url is used as-is and also converted into the media id.
                            val m3u8Download = Media(id = idTitle[1].toMediaId(), url = idTitle[1], title = idTitle[0])
                            // If a second play source also lists "EP1$u3", u3 is added to the
                            // backups of the EP1 entry that was stored first.
                            if (mediums.containsKey(m3u8Download.title)) {
                                // further sources of an episode already seen become its backups
                                val existing = mediums.getValue(m3u8Download.title)
                                if (existing.backup == null) existing.backup = mutableListOf()
                                (existing.backup as MutableList<Media>).add(m3u8Download)
                            } else {
                                mediums[m3u8Download.title] = m3u8Download
                            }
                        }
                    }
                }
            }
            // medias is set only when at least one entry parsed; a video with no play text keeps
            // its default medias.
            if (mediums.isNotEmpty()) video.medias = mediums.values.toList()
            return video
        } catch (e: Exception) {
            // Any failure, such as an unexpected entry format, is logged and the method returns
            // null.
            e.printStackTrace()
        }
        return null
    }

    override fun toString(): String =
        "Video(last=$last, id=$id, tid=$tid, name=$name, type=$type, pic=$pic, lang=$lang, area=$area, year=$year, actor=$actor, director=$director, des=$des, dt=$dt, note=$note, dl=$dl)"
}
