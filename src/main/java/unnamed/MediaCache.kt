package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The saved play entries of a source's media, kept for a number of minutes (60 * 48 for two
 * days): load finds the entry of a media (its cache path), save records a media with its options,
 * and commit keeps what was saved.
 */
class MediaCache(val source: VideoSource, val storage: Int) {
    /** Cache path of the loaded media's entry; null when it has none. */
    var path: String? = null

    private var key: String = ""
    private val pending = ArrayList<Pair<Media, Options>>()

    /** How a media is saved: its type, cache path, sort, and three flags. */
    data class Options(
        val type: Int,
        val path: String,
        val sort: Int,
        val keep: Boolean,
        val shared: Boolean,
        val notify: Boolean,
    )

    private class Entry(val time: Long, val media: Media, val options: Options)

    fun load(media: Media): MediaCache {
        key = "${source.id}-${media.id}"
        val entry = entries[key]
        val fresh = entry != null && System.currentTimeMillis() - entry.time < storage * 60_000L
        path = if (fresh) entry!!.options.path else null
        return this
    }

    fun save(media: Media, options: Options) {
        pending.add(Pair(media, options))
    }

    fun commit() {
        val now = System.currentTimeMillis()
        for ((media, options) in pending) {
            entries["${source.id}-${media.id}"] = Entry(now, media, options)
        }
        pending.clear()
    }

    companion object {
        private val entries = ConcurrentHashMap<String, Entry>()
    }
}
