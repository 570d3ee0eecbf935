package unnamed

import android.view.Display

/**
 * Frame release timing of a video renderer: the display's vsync period and the point within it at
 * which frames are released, both in nanoseconds and -9223372036854775807 (unset) while unknown
 * (ViewActionDispatcher fills them when the default display changes).
 */
class VideoFrameReleaseHelper {
    @JvmField
    var vsyncDurationNs = -9223372036854775807L

    @JvmField
    var vsyncOffsetNs = -9223372036854775807L

    /** Watches the default display. */
    interface DisplayHelper {
        interface Listener {
            /** The default display changed; null when it cannot be read. */
            fun onDefaultDisplayChanged(display: Display?)
        }
    }
}
