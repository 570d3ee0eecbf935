/*
 * Calls getSimilar on the repository's api for one video and emits its single result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.getSimilarFlow(epPageRepositoryHelper: MovieRepository, videoId: String) {
    val api = epPageRepositoryHelper.api
    val result = api.getSimilar(videoId)
    emit(result)
}
