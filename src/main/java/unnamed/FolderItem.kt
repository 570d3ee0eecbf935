package unnamed

import android.net.Uri

/** One folder (media-store bucket) of the image picker: its name, cover picture and pictures. */
data class FolderItem(
    @JvmField val name: String,
    @JvmField val uri: Uri,
    @JvmField val images: List<ImageItem>
)
