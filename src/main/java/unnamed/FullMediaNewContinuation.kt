package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Helper function to handle media resolution and lookup
suspend fun FlowCollector<Media>.fullMediaNew(media: Media, service: IfvodProvider) {
    // ext needs at least four '@' parts, e.g. "x@k@v@r" gives mediaKey k, videoId v, resolution r;
    // fewer throws.
    val parts = media.ext.split("@")
    // Construct URL
    val url = "${IfvodProvider.apiBase}/api/Video/getPlayData?mediaKey=${parts[1]}&videoId=${parts[2]}&resolution=${parts[3]}&liveLine=&videoType=0"

    // Execute request
    service.resolveUrls = false
    try {
    val text = service.postRequest(url, null)

    // Deserialize response
    val result = IdParser.json.fromJson(DataResponse::class.java, text)
    val data = result?.data

    // With no data, nothing is emitted.
    if (data != null) {
        // Map results
        val sources = data.list.filter { it.mediaUrl.isNotEmpty() }
        val backupMedia = sources.map {
            IdParser.buildMedia(it.mediaId, it.resolution, it.mediaUrl)
        }

        if (backupMedia.isNotEmpty()) {
            // The first entry becomes the default URL
            val best = backupMedia.first()
            media.url = best.url

            // Attach backups if available
            if (backupMedia.size > 1) {
                media.backup = backupMedia
            }
        }
        emit(media)
    }
    } finally {
        service.resolveUrls = true
    }
}
