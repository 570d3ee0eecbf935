package unnamed

import android.net.Uri

/** One picture of the device's media store, as the image picker lists it. */
data class ImageItem(
    @JvmField val id: Long,
    @JvmField val uri: Uri,
    @JvmField val name: String,
    @JvmField val bucketId: Long,
    @JvmField val bucketName: String,
    @JvmField val size: Long,
    @JvmField var selected: Boolean
)
