package unnamed

/** Player-side names of the cast callbacks (HdPlayPopup takes a DlnaCallback). */
object PlayerHelper {
    interface DlnaCallback : DlnaPickCallback
}
