package unnamed

/** Match details of a sport video: the two sides, the day ("yyyy-MM-dd"), start time in seconds and live state. */
data class Sport(
    val title: String = "",
    val player1: TeamInfo = TeamInfo(),
    val player2: TeamInfo = TeamInfo(),
    val day: String = "",
    val time: Long = 0L,
    val status: StreamStatus = StreamStatus.UNKNOW,
)
