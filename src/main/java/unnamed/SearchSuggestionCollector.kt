/*
 * Emits hot-search suggestions into a flow when no keyword is set: emitSuggestions, an extension
 * on FlowCollector, fetches the startup endpoint and emits one Suggestion per hot-search string.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionCollector(private val keyword: String?) {
    suspend fun FlowCollector<Suggestion>.emitSuggestions(client: Looklook) {
        // hot searches are only suggested while no keyword is given
        if (keyword.isNullOrEmpty()) {
            val url = buildString {
                append(Looklook.apiBase)
                append("/api.php/v1.main/startup")
            }
            // A null anywhere in this chain, from the fetch through search_hot, returns with
            // nothing emitted.
            val body = client.fetchWithUrl(url, null)
                ?.toDataObject<StartUpResponse>()
                ?.data
                ?.search_hot ?: return
            for (type in body) {
                emit(Suggestion(name = type))
            }
        }
    }


}
