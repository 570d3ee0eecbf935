/*
 * Emits one trending page into the collector, calling fetchTrendingDm when ActionTracker.authPid
 * starts with "DM" and fetchTrending otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TrendingFetchLambda(
    private val repository: MovieRepository,
    private val page: Int
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        flowCollector.emit(if (ActionTracker.authPid.startsWith("DM")) {
            repository.api.fetchTrendingDm(page)
        } else { repository.api.fetchTrending(page) })
    }
}
