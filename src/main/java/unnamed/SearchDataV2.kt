/*
 * Holds one search result record as parsed from JSON and turns it into a Video whose detail link
 * and tag come from the RssSite passed in.
 */
package unnamed

data class SearchDataV2(
    val type_id: Int,
    val type_id_1: Int,
    val vod_actor: String,
    val vod_area: String,
    val vod_class: String,
    val vod_director: String,
    val vod_en: String,
    val vod_id: Int,
    val vod_name: String,
    val vod_pic: String,
    val vod_pic_slide: Any,
    val vod_remarks: String,
    val vod_score: String,
    val vod_time_add: String,
    val vod_year: String
) {
    /**
     * Empty area, year or class strings are filtered out, so area "US", year "" and class "Drama"
     * give the list ["US", "Drama"]; weight is always 100.
     */
    fun toVideo(rsite: RssSite): Video {
        return Video(
            vod_id.toString(),
            null,
            vod_name,
            listOf(vod_pic),
            "",
            null,
            "",
            listOfNotNull(
                vod_area,
                vod_year,
                vod_class
            ).filter { it.isNotEmpty() },
            "${rsite.url}/video_detail?id=$vod_id#v2 ",
            // the parsed JSON may still carry a null score
            score = vod_score ?: "",
            weight = 100L,
            tag = rsite.name
        )
    }
}
