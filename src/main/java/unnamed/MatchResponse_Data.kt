package unnamed

/**
 * One ad of a MatchResponse: its token, the url a click opens, its text and, for app ads, the
 * package it installs.
 */
data class MatchResponse_Data(
    val adToken: String? = null,
    val clickUrl: String? = null,
    val desc: String? = null,
    val pkg: String? = null
)
