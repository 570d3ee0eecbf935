package unnamed

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** A stored download path as a plain file path (a "file://" prefix removed). */
fun String.filterFile(): String = removePrefix("file://")

/**
 * Copies the video file at path into the device's video gallery (Movies); cb gets whether it
 * worked. Runs on the caller's thread.
 */
fun copyFileTo(path: String, fragment: DownloadedVideoFragment, cb: (Boolean) -> Unit) {
    val ok = try {
        val file = File(path)
        if (!file.exists()) throw IllegalStateException("No file $path")
        val context = fragment.requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("No gallery entry for $path")
            context.contentResolver.openOutputStream(uri)!!.use { out -> FileInputStream(file).use { it.copyTo(out) } }
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            dir.mkdirs()
            FileOutputStream(File(dir, file.name)).use { out -> FileInputStream(file).use { it.copyTo(out) } }
        }
        true
    } catch (e: Exception) {
        timber.log.Timber.e(e)
        false
    }
    cb(ok)
}

/**
 * Merges the downloaded m3u8 playlist at path into one .mp4 beside its folder, then copies that
 * into the gallery (copyFileTo); cb gets whether both worked.
 */
fun copyVideo(path: String, fragment: DownloadedVideoFragment, cb: (Boolean) -> Unit) {
    val playlist = File(path)
    val output = File(playlist.parentFile?.parentFile, playlist.name.replace(".m3u8", ".mp4"))
    try {
        (VideoMerger.instance ?: VideoMerger().also { VideoMerger.instance = it }).merge(playlist.absolutePath, output.absolutePath)
    } catch (e: Exception) {
        timber.log.Timber.e(e)
        cb(false)
        return
    }
    copyFileTo(output.absolutePath, fragment, cb)
}

/** "Merge only" of a downloaded m3u8: the fragment merges it into an mp4 and the row is redrawn. */
fun launchFile(item: DownloadEntity, fragment: DownloadedVideoFragment) {
    fragment.mergeVideo(item, object : DownloadCallback {
        override fun onSuccess() {
            fragment.adapter.notifyDataSetChanged()
        }
    }, false)
}

/**
 * The playlist path copyVideo opens, for a stored m3u8 path under the downloads' [folder]: the
 * stored path is already that file (mergeVideo opens it as it is), so it is handed back unchanged.
 */
fun String.startSentinel(folder: String): String = this
