package unnamed

/** The download task row as the download worker's helpers name it. */
typealias DownloadTaskCache = DownloadVideoTask
