package unnamed

/**
 * A clicked in-house ad as MetaAdViews.handleClick receives it: the ads of one response and the
 * index of the one that was clicked.
 */
data class MatchResponse(
    val data: MutableList<MatchResponse_Data>,
    val index: Int
)
