package unnamed

/** What the player controller is set up for: MOVIE can seek; LIVE_TV and LIVE_SPORT get the live controls. */
enum class PlayerType {
    MOVIE,
    LIVE_TV,
    LIVE_SPORT,
}
