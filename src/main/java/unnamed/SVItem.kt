/*
 * Listing item that converts to a Video with source 16, whose id is encoded from the parsed main
 * link.
 */
package unnamed

import com.movieapi.cn.iqy.Res

data class SVItem(
    val desc: String,
    val g_img: String,
    val g_main_link: String,
    val g_title: String,
    val id: Long,
    val videoinfos: List<Res.Videoinfo>? = null
) {
    fun toVideo(): Video? {
        return if(g_main_link.contains("iqiyi.com") ) {
            val vid = videoinfos

            // Links without "iqiyi.com", and items with null or empty videoinfos, give null.
            if(vid.isNullOrEmpty()) {
                null
            } else {
                Video(
                    id = IdCodec.encode(IdParser.parse(g_main_link)),
                    title = g_title,
                    cover = listOf(g_img),
                    summary = desc,
                    url = g_main_link,
                    source = 16L
                )
            }
        } else null
    }
}
