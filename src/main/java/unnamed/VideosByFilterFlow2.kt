/*
 * Requests one page of 30 videos of a type from the vodList API with optional filters and emits
 * each parsed item as a Video; a failed request or parse emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FivedySource.emitVideosByFilter(
    type: String,
    page: Int,
    filters: List<Catalog>?,
    collector: FlowCollector<Video>
) {
    val apiURL = "${FivedySource.baseUrl}/api/vodList" // api地址

    val params = mutableMapOf( // 请求参数
        "type_id" to type,
        "class" to "全部",
        "area" to "全部",
        "lang" to "全部",
        "year" to "全部",
        "page" to page.toString(),
        "pageSize" to "30"
    )

    // Each filter overwrites the parameter named by its type, so a filter of type "area" replaces
    // the "全部" default, and a later duplicate wins.
    filters?.forEach { f: Catalog ->
        params[f.type] = f.id // 添加到参数列表
    } // 设置过滤参数

    val jsonStr = makeRequestApi( // 请求网络
        apiUrl = apiURL,
        params = params
    )

    if (jsonStr == null)
        return // 请求失败

    val jsonArray = JsonParser2.fromJson(VodDataModels.VodList::class.java, jsonStr) // 解析数据
        ?: return

    for (item in jsonArray) {
        item.toVideo().let { video -> collector.emit(video) } // 生成视频
    }
}
