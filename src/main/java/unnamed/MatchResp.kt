/*
 * Holds a match response: an integer code, the list of matched items and a message.
 */
package unnamed

data class MatchResp(
        val code: Int,
        val data: List<MatchItem>,
        val msg: String
                    )
