/*
 * Fetches one page of upcoming movies and emits the whole result to the collector once.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UpcomingMoviesFlow(private val repository: MoviesApiHelperImpl, private val page: Int) {
    suspend fun collectTo(collector: FlowCollector<Any?>) {
        val movies = repository.api.fetchUpcoming(page)
        collector.emit(movies)
    }
}
