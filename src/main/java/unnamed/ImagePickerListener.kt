package unnamed

import android.net.Uri

/** Receives the image picked in the system picker (ImagePickerFragment), or that it closed without one. */
interface ImagePickerListener {
    fun onImagePicked(uri: Uri)

    fun onPickerDismissed()
}
