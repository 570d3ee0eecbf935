/*
 * Holds one video record that Gson deserialises, with the JSON "_id" key mapped to permId. The
 * status field packs flags as bits, read and written through the HAS_NODE and LOCAL masks.
 * initPermId fills permId from source and either id or url when permId is empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Video constructor(
    val id: String = "",
    @SerializedName("_id")
    var permId: String? = "",
    val title: String,
    var cover: List<String>? = null,
    val duration: String = "",
    var medias: List<Media>? = null,
    var summary: String = "",
    var tags: List<String> = emptyList(),
    var url: String = "",
    val season: String = "",
    var resolution: Resolution = Resolution.UNKNOW,
    var artists: String = "",
    val rate: String = "",
    val state: String = "",
    var vip: Int = 0,
    var catalog: Catalog? = null,
    var channel: ChannelInfo? = null,
    val source: Long,
    var type: Int = 0,
    var hasEpisode: Int = 0,
    var sourceName: String = "",
    var ext: String = "",
    var sport: Sport? = null,
    var nodes: List<VideoNode>? = null,
    var status:Int = 0,
) {
    companion object {
        const val HAS_NODE = 0b0010
        const val LOCAL = 0b0100
    }

    /**
     * Example: source 3 and id "42" give "mov-3-42". With id empty, the number IdParser derives
     * from url takes its place. With both id and url empty, permId is returned unchanged.
     */
    fun initPermId(): String? {
        if (this.permId.isNullOrEmpty()) {
            var placeHolder = this.id
            if (this.id.isEmpty()) {
                if (this.url.isNotEmpty()) {
                    placeHolder = IdParser.toLong(IdParser.parseUrl(this.url)).toString()
                }
            }
            if (placeHolder.isNotEmpty()) {
                permId = "mov-%d-%s".format(this.source, placeHolder)
            }
        }
        return this.permId
    }


    fun setHasNode(hasNode:Boolean){
        if(hasNode){
            status = status or HAS_NODE
        }else{
            // Clears only the HAS_NODE bit and keeps LOCAL and any other bits.
            status = status and HAS_NODE.inv()
        }
    }

    fun getHasNode():Boolean{
        // Returns true from the bit or from a non-empty nodes list, so clearing the bit does not
        // make this false while nodes has entries.
        return status and HAS_NODE > 0 || nodes?.isNotEmpty() ?: false
    }

    /**
     * 设置是否是只有plot和预告片的情况
     */
    fun hasEpisode(isTrailer: Boolean) {
        // The default of 0 stays distinct from both values set here.
        this.hasEpisode = if (isTrailer) 1 else 2
    }

    fun isCache():Boolean = status and LOCAL > 0
}
