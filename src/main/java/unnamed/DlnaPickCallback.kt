package unnamed

import org.fourthline.cling.model.meta.Device

/** What a cast popup reports: the device and the source picked, or a stop. */
interface DlnaPickCallback {
    fun onSelect(item: Device<*, *, *>, media: MediaItem)
    fun onStop()
}
