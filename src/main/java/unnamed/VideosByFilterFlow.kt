/*
 * Requests one page of videos from the screen-list endpoint and emits each result as a Video.
 * Default query values are set first, and filter items then override them by key. A null response,
 * parse result or list ends the flow without emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlin.Pair as Pair2
import kotlinx.coroutines.flow.flow

/**
 * 高级筛选视频流：使用 /movie/screen/list 接口
 */
fun VideoApi.videosByFilter(typeId: String, page: Int, filters: List<CatalogItem2>?): Flow<Video> = flow {
    val api = this@videosByFilter
    val baseUrl = VideoApi.appConfig.baseUrl()
    val url = "$baseUrl/movie/screen/list"
    val sts = arrayOf(
        Pair2("type_id", typeId),
        Pair2("class", "类型"),
        Pair2("area", "地区"),
        Pair2("year", "年份"),
        Pair2("page", page.toString()),
        Pair2("pageSize", "21"),
        Pair2("sort", "by_default")
    )
    val extraParams: MutableMap<String, String> = MapFactory.fromPairs(sts)
    // 用筛选项覆盖或追加请求参数
    if (filters != null) {
        // For example, a filter whose type is "year" replaces the default year value, while a type
        // with no default is added as a new key.
        for (tag in filters) extraParams[tag.type] = tag.id
    }
    // Only type id "36" passes true to toVideo.
    val fixedIsFree = typeId == "36"
    val raw = api.requestSigned(url, extraParams) ?: return@flow
    val data = JsonParser.fromJson(VideoListResponse::class.java, raw) ?: return@flow
    val list = data.data?.list ?: return@flow
    for (bean in list) {
        emit(bean.toVideo(fixedIsFree))
    }
}
