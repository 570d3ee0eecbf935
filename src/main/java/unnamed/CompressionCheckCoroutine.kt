/*
 * Compresses a picker selection on the IO dispatcher and passes the result back to the picker
 * activity, using the quality read from the view model's state holder and an empty list handed to
 * CompressImageCoroutine.
 */
package unnamed

import android.app.Application
import com.app.imagepickerlibrary.ui.activity.ImagePickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompressionCheckCoroutine(
    private val activity: ImagePickerActivity,
    private val selectedImages: List<ImageItem>
) {
    suspend fun invokeSuspend() {
        val viewModel = activity.viewModel
        
        val images = ArrayList<ImageItem>()
        val processedResult = withContext(
            Dispatchers.IO,
            CompressImageCoroutine(
                viewModel,
                selectedImages,
                images,
                viewModel.getApplication<Application>().getApplicationContext(),
                (viewModel.getVideoStateHolder().getValue() as CompressQualitySettings).compressionQuality
            )
        )
        // An unchecked cast: a result that is not a list throws here, before the activity is
        // called.
        val finalResults = processedResult as List<ImageItem>
        activity.handleCompressedImages(finalResults)
    }

}
