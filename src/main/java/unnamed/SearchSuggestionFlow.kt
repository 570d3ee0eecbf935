/*
 * Emits search suggestions into a flow. A null or empty query posts to the hot-search endpoint,
 * and any other query is sent as a keyword; a null request, parse result, payload or list at any
 * step stops with nothing emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Suggestion>.searchSuggestion(str: String?, provider: IfvodProvider) {
    if (str == null || str.isEmpty()) {
        val postRequest = provider.postRequest(IfvodProvider.apiBase + "/api/Home/GetHotSearch", null) ?: return
        val response = IdParser.parse(HotSearchResponse::class.java, postRequest) ?: return
        val data = response.data ?: return
        val list = data.list ?: return
        for (item in list) {
            emit(Suggestion(name = item.title))
        }
        // Without this return, an empty query would also reach the keyword endpoint.
        return
    }
    val url = "${IfvodProvider.apiBase}/api/Home/GetKeyWord"
    // Escape the keyword so it stays a valid JSON string value
    val keyword = str.replace("\\", "\\\\").replace("\"", "\\\"")
    // For the input a"b the body becomes {"keyword":"a\"b"}.
    val rawBody = "{\"keyword\":\"" + keyword + "\"}"
    val postRequest2 = provider.postRequest(url, rawBody) ?: return
    val response2 = IdParser.parse(SuggestResponse2::class.java, postRequest2) ?: return
    val list2 = response2.data?.list ?: return
    for (item in list2) {
        emit(Suggestion(name = item.name))
    }
}
