/*
 * Queries MediaStore's external images, newest first, with an optional size ceiling and an
 * optional single MIME type taken from videoStateHolder. The cursor goes to ImagesListLoader on
 * the IO dispatcher. Then pendingItems is cleared, true is emitted on actionChannel, and only
 * after that is loadingState set to ImagesState.Loaded with the new list.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.provider.MediaStore
import unnamed.ImageItem
import com.app.imagepickerlibrary.model.MediaFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun ImagePickerViewModel.fetchImagesFromMediaStore() {
    val filterType = videoStateHolder.value
    val selection = StringBuilder()
    val selectionArgs = mutableListOf<String>()

    // MaxSize
    if (filterType.maxSize != Float.MAX_VALUE) {
        selection.append("${MediaStore.Files.FileColumns.SIZE} <= ?")
        val maxSize = filterType.maxSize
        // Rounds to two decimals, e.g. 2.5 gives "2.50", 2.5, then 2500000 bytes. The format
        // uses Locale.ROOT, so the decimal separator is always a point that toFloat reads.
        val formatSize = try {
            String.format(Locale.ROOT, "%.2f", maxSize).toFloat().toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            // If formatting or parsing fails, the size is truncated to whole units, so 2.7 becomes
            // 2.0.
            maxSize.toInt().toDouble()
        }
        selectionArgs.add((formatSize * 1_000_000).toLong().toString())
    }

    // Filter Type
    if (filterType.type != MediaFilter.ALL) {
        // " and " is added only when the size clause exists. With neither filter the selection
        // stays empty.
        if (selection.isNotEmpty()) selection.append(" and ")
        selection.append("${MediaStore.Files.FileColumns.MIME_TYPE} =?")
        // The filter's enum name, lowercased, becomes the image subtype, so a value named PNG
        // would give "image/png".
        selectionArgs.add("image/${filterType.type.name.lowercase(Locale.getDefault())}")
    }

    val context = getApplication<Application>().applicationContext
    val list = mutableListOf<ImageItem>()

    // Android 10 (Q) and later take the external-volume URI, and earlier versions use the older
    // constant.
    val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    val imagesOnly = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.SIZE,
    )

    val cursor = context.contentResolver.query(
        collection, imagesOnly, selection.toString(), selectionArgs.toTypedArray(), MediaStore.Images.Media.DATE_ADDED + " DESC"
    )

    // The loader is run directly through invokeSuspend on IO, and its result is cast to the image
    // list.
    val images = withContext(Dispatchers.IO) {
        ImagesListLoader(cursor, list, context, null).invokeSuspend(Unit) as List<ImageItem>
    }
    pendingItems.clear()
    actionChannel.emit(true)
    loadingState.update {
        ImagesState.Loaded(images)
    }
}
