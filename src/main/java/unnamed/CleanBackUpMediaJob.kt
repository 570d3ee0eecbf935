/*
 * Merges backup media into the fragment's media list on the main thread, then picks
 * currentResolution from the resolution map: the configured resolution first, otherwise the
 * highest key present from ULTRAHD down to NORMAL, else UNKNOW.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 清洗备用媒体源 任务拆解
 * @param [mediaList] 备用媒体源列表
 */
suspend fun TvCatalogDetailFragment.cleanBackUpMedia(mediaList: List<Media>) {
    withContext(Dispatchers.Main) {
        // Collecting the existing ids first keeps a backup whose id is already in mediaUrls from
        // being added twice.
        val temp = arrayListOf<String>()
        mediaUrls.forEach {
            if (!temp.contains(it.id)) {
                temp.add(it.id)
            }
        }
        val tempResMap = resolutionMap
        mediaList.forEach {
            if (!temp.contains(it.id)) {
                temp.add(it.id)
                mediaUrls.add(it)
            }
            // A resolution entry is added only for a source with the current media's id whose URL
            // has a query string.
            if (currentMedia?.id == it.id) {
                if (it.url.contains("?")) {
                    tempResMap[it.resolution] = it.url
                    Timber.d("initPlayer: 同一集找到其他源：$it")
                } else {
                    Timber.d("initPlayer: 同一集找到其他源：$it")
                }
            }
        }
        // If the map lacks the configured resolution, currentResolution stays as it was and the
        // ladder below is not tried.
        if (AppConfig.appResolution != null) {
            var res = AppConfig.transStringToResolution(AppConfig.appResolution!!)
            if (tempResMap.containsKey(res)) {
                currentResolution = res
            }
        } else if (tempResMap.containsKey(Resolution.ULTRAHD)) {
            currentResolution = Resolution.ULTRAHD
        } else if (tempResMap.containsKey(Resolution.QUADHD)) {
            currentResolution = Resolution.QUADHD
        } else if (tempResMap.containsKey(Resolution.FULLHD)) {
            currentResolution = Resolution.FULLHD
        } else if (tempResMap.containsKey(Resolution.HD)) {
            currentResolution = Resolution.HD
        } else if (tempResMap.containsKey(Resolution.NORMAL)) {
            currentResolution = Resolution.NORMAL
        } else {
            currentResolution = Resolution.UNKNOW
        }
    }
}
