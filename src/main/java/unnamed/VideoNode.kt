/*
 * Keeps id and permId equal: on construction id comes from itself, then permId, then a random
 * UUID. linkVideo rewrites both once and records root and id keys. After that it only returns the
 * existing id.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class VideoNode(
    var id: String = "",
    @SerializedName("_id")
    var permId: String? = null,
    val title: String = "",
    var url: String? = "",
    var medias: List<MediaItem>? = null,
    var vkeys: List<VKey>? = null,
    var ext: String? = ""
) {
    init {
        initPermId()
    }

    fun initPermId() {
        if (id.isEmpty()) {
            if (!permId.isNullOrEmpty()) {
                id = permId!!
            } else {
                id = UUID.randomUUID().toString()
            }
        }
        permId = id
    }

    fun linkVideo(videoId: String, name: String): String {
        if (!vkeys.isNullOrEmpty()) {
            return id
        }
        // For example, videoId "v1" and name "ep" give "v1-ep".
        val newId = "%s-%s".format(videoId, name)
        id = newId
        permId = newId
        val list = mutableListOf<VKey>()
        list.add(VKey(videoId, "root"))
        list.add(VKey(newId, "id"))
        vkeys = list
        return id
    }

    override fun toString(): String =
        "VNode(id=$id, permId=$permId, title=$title, url=$url, medias=$medias, vkeys=$vkeys, ext=$ext)"
}
