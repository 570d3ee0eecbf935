package unnamed

/** One side of a match: its logo url and name. */
data class TeamInfo(val logo: String = "", val name: String = "")
