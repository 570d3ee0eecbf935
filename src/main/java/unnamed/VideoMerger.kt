package unnamed

import java.io.File
import java.io.FileOutputStream

/**
 * Joins a downloaded m3u8 playlist's local segments, in playlist order, into one output file.
 * DownloadedVideoFragment keeps one instance in [instance].
 */
class VideoMerger {

    fun merge(inputPath: String, outputPath: String) {
        val playlist = File(inputPath)
        val dir = playlist.parentFile
        val segments = playlist.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            .map { line -> File(line).takeIf { it.isAbsolute } ?: File(dir, line.substringAfterLast('/')) }
        if (segments.isEmpty()) throw IllegalStateException("No segments in $inputPath")
        FileOutputStream(outputPath).use { out ->
            for (segment in segments) {
                if (!segment.exists()) throw IllegalStateException("Missing segment ${segment.path}")
                segment.inputStream().use { it.copyTo(out) }
            }
        }
    }

    companion object {
        @JvmField
        var instance: VideoMerger? = null
    }
}
