/*
 * Builds one u74 task from the stored request, loader field i, options, size and a flag for a
 * non-null holder, then suspends on its c call for the result.
 */
package unnamed

import android.graphics.Bitmap

class ImageResultExecutor(
    private val imageRequest: n52,
    private val imageLoader: q74,
    private val imageOptions: n75,
    private val size: ga1,
    private val holder: Bitmap?
) {
    suspend fun execute(): Any? {
        val mainTask = u74(
            imageRequest,
            imageLoader.i,
            0,
            imageRequest,
            imageOptions,
            size,
            holder != null
        )
        return mainTask.c(imageRequest)
    }
}
