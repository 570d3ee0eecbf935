/*
 * Gson model whose short JSON keys map to readable properties; id has no annotation, so it uses
 * the key "id". Every field has a default, so absent keys leave 0 or null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SpdAction(
    val id: Int = 0,
    @SerializedName("x") val tags: List<String>? = null,
    @SerializedName("u") var options: List<SpdResult>? = null,
    @SerializedName("v") var video: Video? = null,
    @SerializedName("m") var media: MediaItem? = null,
    @SerializedName("h") var title: String? = null,
    @SerializedName("k") var key: String? = null,
    @SerializedName("y") var cover: SpdResult? = null,
    @SerializedName("z") var url: String? = null,
    @SerializedName("r") var keywords: List<String>? = null,
)
