package unnamed

/** The cast-popup callback as the player screens implement it. */
interface DlnaPickListener : PlayerHelper.DlnaCallback
