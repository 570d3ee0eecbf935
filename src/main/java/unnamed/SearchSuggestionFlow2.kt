/*
 * Fetches keyword suggestions for a page from the site and emits each parsed Suggestion to the
 * collector in order; disabled search, no response body or unparsed JSON emit nothing.
 */
package unnamed

import java.lang.reflect.Type
import java.net.URLEncoder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 搜索联想：请求 `keys/{keyword}/{page}`，解析结果后逐条发射联想词
 */
 suspend fun DSite.SearchSuggestionFlow2(keyword: String, page: Int, collector: FlowCollector<Suggestion>) {
    // 检查站点是否支持搜索
    val item = this.siteEntity
    if (item != null && item.noSearch()) {
        return  // 站点禁用搜索，直接返回空
    }
    // Spaces become %20 rather than the form-encoding plus sign.
    val encodedKeyword = URLEncoder.encode(keyword, "UTF-8").replace("+", "%20")
    val url = buildRequest(null, "keys/$encodedKeyword/$page")
    val body = executeWithFallback(url.build())
    var suggestions: List<Suggestion>? = null
    if (body != null) {
        val type: Type = ListTypeToken().type
        suggestions = JsonHolder.parser.parse(body, type)
    }
    if (suggestions == null) return
    for (item in suggestions) {
        collector.emit(item)
    }
}
