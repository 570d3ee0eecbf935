/*
 * Emits search suggestions into a flow collector as MovieSummary items that carry only a title. A
 * null or empty keyword fetches hot recommendations; any other keyword is posted to the
 * recommendation endpoint. A null response, failed parse or missing data list ends collection
 * without emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SearchSuggestionCollector3(private val keyword:String?, private val repository: VideoSource3) {
    suspend fun collect(collector: FlowCollector<MovieSummary>) {
        if (keyword.isNullOrEmpty()) {
            // The hot-search body is fixed at type 1 and does not depend on the keyword.
            val r = repository.postRequest("${VideoSource3.endpoints.endpoint}/search/hotSearchRecommend", "{\"type\":1}") ?: return
            val response = JsonParser.parse(ResponseHot::class.java, r) ?: return
            val data = response.data ?: return
            for (it in data) {
                collector.emit(
                    MovieSummary(
                        title = it.title
                    )
                )
            }
        } else {
            // Build the body with a JSON encoder so quotes in the keyword are escaped
            val r = repository.postRequest("${VideoSource3.endpoints.endpoint}/search/rec", JSONObject().put("keyword", keyword).toString()) ?: return
            val response = JsonParser.parse(SuggestResponse::class.java, r) ?: return
            val data = response.data ?: return
            // Items are emitted one at a time in response order, and each suspends until the
            // collector takes it.
            for (it in data) {
                collector.emit(
                    MovieSummary(
                        title = it.name,
                    )
                )
            }
        }
    }
}
