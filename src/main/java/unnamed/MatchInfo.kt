/*
 * Data class for one match entry, so equality, hashCode and copy are derived from all sixteen
 * properties.
 */
package unnamed

data class MatchInfo(
    val data_page: String,
    val datetime: String,
    val home_logo: String,
    val home_name: String,
    val hot: Int,
    val id: Int,
    val list: List<Any>,
    val match_time: Int,
    val match_type: Int,
    val score_id: Int,
    val status: Int,
    val status_ch: String,
    val time: String,
    val title: String,
    val visiting_logo: String,
    val visiting_name: String
)
