/*
 * Catch handler for the fetch flow: it logs the error alongside the snackbar and marks the shared
 * flag as not loaded.
 */
package unnamed

import timber.log.Timber

class VideoDataErrorCoroutine(
    private val fragment: TvCatalogDetailFragment,
    private val flag: FlagHolder
) {

    suspend fun handle(err: Throwable) {
        Timber.e("query video,初始化video报错 %s %s", fragment.snackbar, err.toString())
        flag.loaded = false
    }

}
