package unnamed

/** The download lists' row type: DownloadItem (its toString names it DownloadEntity). */
typealias DownloadEntity = DownloadItem
