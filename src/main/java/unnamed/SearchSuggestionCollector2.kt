/*
 * Emits hot search entries as movie summaries when the query is null or empty. It fetches the hot
 * search endpoint, parses the body as a ResponseList and emits one summary per item, in list
 * order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionCollector2(
    private val query: String?,
    private val owner: KkysSource
) {
    suspend fun collect(
        collector: FlowCollector<MovieSummary>
    ) {
        // Hot searches are only offered while the query is empty
        if (query != null) {
            if (query.isNotEmpty()) return
        }
        val url = KkysSource.endpoint + "/Search/getHotSearch"
        // A null body, parse result or data list ends collection quietly, with nothing emitted.
        val body = owner.fetchWithUrl(url, null) ?: return
        val response = JsonParser.parse(
            ResponseList::class.java, body
        ) ?: return
        val items = response.data ?: return
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val summary = MovieSummary(
                item.tag,
                item.keyword,
                item.content
            )
            collector.emit(summary)
        }
    }
}
