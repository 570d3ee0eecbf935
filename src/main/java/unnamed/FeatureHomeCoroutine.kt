/*
 * Emits one titled VideoColumn per ranking entry, built from the videos that ToVideo converts; a
 * null or unparsable response emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CmsVideoSource.featureHome(): Flow<VideoColumn> = flow {
    val featureApi = CmsVideoSource.apiBase + "/api.php/v1.vod/vodPhbAll"
    fetchWithUrl(featureApi, null)
        ?.let {
            JsonParser.parse(Response3::class.java, it)
        }
        ?.data
        ?.list
        ?.forEach {
            val fv = ArrayList<Video>()
            it.vod_list.forEach {
                val vod1 = it
                vod1.ToVideo()?.let { fv.add(it) }
            }
            // Entries whose videos all fail conversion are skipped.
            if (fv.isNotEmpty()) {
                emit(VideoColumn(videos = fv, title = it.vod_type_name))
            }
        }
}
