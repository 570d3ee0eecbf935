package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A view-less child fragment that opens the system image picker (ACTION_GET_CONTENT, image/ *) and
 * hands the result to its parent fragment, an ImagePickerListener; it then removes itself.
 */
class ImagePickerFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK) return
        val listener = parentFragment as? ImagePickerListener
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) listener?.onImagePicked(uri) else listener?.onPickerDismissed()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val REQUEST_PICK = 0x1a7

        /** Opens the picker for fragment, which must be an ImagePickerListener. */
        fun open(fragment: Fragment) {
            fragment.childFragmentManager.beginTransaction().add(ImagePickerFragment(), "image_picker").commitAllowingStateLoss()
        }
    }
}
