/*
 * Holds one playable media entry: a primary url with optional headers, a list of backup entries of
 * the same type, and an integer state whose bits the isX methods test. The init block fills an
 * empty id from permId, url, ext or a random UUID, then copies id into permId, so each
 * construction, including every copy(), leaves permId equal to id. addUrls and addSpdResult make
 * the first list item the url and append the rest as backups.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.UUID

//State 0NA 04Played 08SaveM3U8

data class Media(
    var id: String = "",
    @SerializedName("_id")
    var permId: String? = null,
    val title: String = "",
    var sourceName: String = "",
    var url: String = "",
    var type: Int = 0,
    var episode: Int = 0,
    var backup: List<Media>? = null,
    var resolution: Resolution = Resolution.UNKNOW,
    var ext: String = "",//优先级低于url。
    var header: HashMap<String, String>? = null,
    var vkeys: List<VKey>? = null,
    var duration: Int = 0,
    var state: Int = 0,
    var sort: Int = 0
) {
    init {
        if (id.isEmpty()) {
            // A non-empty permId wins over url, and url over ext; for example, permId "abc" with
            // any url gives id "abc".
            id = when {
                !permId.isNullOrEmpty() -> permId!!
                url.isNotEmpty() -> url.hashId
                ext.isNotEmpty() -> ext.hashId
                else -> UUID.randomUUID().toString()
            }
        }
        permId()
    }

    // Only id, url, ext, backup, vkeys and header take part in equality
    override fun equals(other: Any?): Boolean {
        val media = other as? Media ?: return false
        return id == media.id && url == media.url && ext == media.ext && backup == media.backup &&
                vkeys == media.vkeys && header == media.header
    }

    /**
     * Hashes the same six fields that equals compares, so equal entries hash alike.
     */
    override fun hashCode(): Int = listOf(id, url, ext, backup, vkeys, header).hashCode()

    fun permId() {
        permId = id
    }

    fun isCached(): Boolean = state > 0

    /**
     * Mask 3 is true when bit 1 or bit 2 is set, so state 2 or 3 passes but state 4 or 8 does not.
     */
    fun isSaveUrl(): Boolean = (3 and state) > 0

    fun isSaveM3u8(): Boolean = (8 and state) > 0

    fun isPlayed(): Boolean = (4 and state) > 0

    fun withHeader(): Media {
        if (header.isNullOrEmpty()) {
            // Only a null or empty map is filled; existing headers are kept, and this is returned
            // for chaining.
            header = hashMapOf("User-Agent" to ConfigReader.userAgent)
        }
        return this
    }

    fun addBackup(media: Media) {
        if (backup.isNullOrEmpty()) {
            backup = ArrayList()
        }
        (backup as MutableList<Media>).add(media)
    }

    fun addBackup(medias: List<Media>) {
        if (backup.isNullOrEmpty()) {
            backup = ArrayList()
        }
        (backup as MutableList<Media>).addAll(medias)
    }


    fun canFailback(): Boolean {
        if (isSaveM3u8()) {
            return false
        }
        // State 0 or 1 cannot fail back; state 2 passes this check, while state 10 already stopped
        // at bit 8 above.
        if (2 > state) return false
        return !ext.isInvalid
    }

    /**
     * A positive state collapses to 1, so 12 becomes 1; the empty permId is replaced by id when
     * init runs on the copy.
     */
    fun copyStateClear(): Media = copy(permId = "", url = "", backup = null, state = if (state > 0) 1 else 0)

    fun copy1Media(): Media = copy(id = "-1", permId = "", url = "", backup = null, state = if (state > 0) 1 else 0)

    // Appends a copy with id "-1" to backup unless one is already there
    fun ensure1Media() {
        // Nothing is added when any backup already has id "-1", so repeated calls add at most one
        // such copy.
        if ((backup?.filter { media -> "-1" == media.id } ?: emptyList()).isEmpty()) {
            val arrayListOf = ArrayList<Media>()
            val copy1Media = copy1Media()
            if (backup.isNullOrEmpty()) {
                arrayListOf.add(copy1Media)
            } else {
                arrayListOf.addAll(backup!!)
                arrayListOf.add(copy1Media)
            }
            backup = arrayListOf
        }
    }

    fun isKkysLocal(): Boolean = url.startsWith("127.0.0.1:")

    fun addSpdResult(stLs: List<SpdResult>?) {
        if (stLs.isNullOrEmpty()) return
        // Entries with a null or empty url are dropped before the first survivor becomes the
        // primary url.
        val arrayList: MutableList<SpdResult> = stLs.filter { st -> !st.url.isNullOrEmpty() }.toMutableList()
        val remove: SpdResult = arrayList.removeFirstOrNull() ?: return
        url = remove.url!!
        if (!remove.headers.isNullOrEmpty()) {
            header = remove.headers
        }
        if (arrayList.isNotEmpty()) {
            // The remaining entries go after any existing backups, so earlier backups stay first.
            var arrayList2: List<Media> = arrayList.map { st -> Media(id = st.url.hashId, url = st.url!!, header = st.headers) }
            if (!backup.isNullOrEmpty()) {
                arrayList2 = backup!! + arrayList2
            }
            backup = arrayList2
        }
    }

    fun addUrls(stLs: List<String>?) {
        if (stLs.isNullOrEmpty()) return
        // Duplicates are removed first, so ["a","b","a"] sets url "a" and adds only "b" as a
        // backup.
        val distinctValues: List<String> = stLs.distinct()
        val arrayList: MutableList<String> = distinctValues.toMutableList()
        val remove: String = arrayList.removeAt(0)
        url = remove
        if (arrayList.isNotEmpty()) {
            var arrayList2: List<Media> = arrayList.map { st -> Media(id = st.hashId, url = st) }
            if (!backup.isNullOrEmpty()) {
                arrayList2 = backup!! + arrayList2
            }
            backup = arrayList2
        }
    }
}
