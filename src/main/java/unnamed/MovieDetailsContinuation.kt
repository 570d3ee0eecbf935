package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Fetches the details of a movie and emits the response
suspend fun FlowCollector<Any?>.getMovieDetails(helper: MovieRepository, movieId: String) {
    val api = helper.api
    // Emits the response once; any exception from the call propagates to the collector.
    val resp = api.fetchMovieDetails(movieId)
    emit(resp)
}
