package unnamed

import com.studio.framework.download.utils.VideoDownloadUtils

/** Sets up the downloader before the first download of a process: its directory. */
object DownloadInitializer {
    @JvmStatic
    fun init(context: android.content.Context) {
        VideoDownloadUtils.setDownloadConfig(CacheDirs.resolveDir(context, AppConfig.videoDownloadCacheDirType))
    }
}
