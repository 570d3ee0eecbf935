/*
 * Holds one date's match list with its week label and status codes.
 */
package unnamed

data class MtchData(
    val date: String,
    val date_status: Int,
    val match_list: List<MatchInfo>,
    val status: Int,
    val week: String
)
