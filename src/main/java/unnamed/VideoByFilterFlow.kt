/*
 * Loads a category listing page for a type and its filters, emits one Video per cover image, then
 * prepares a category data request. The same filters feed both the page path and a JSON params
 * object. Empty filter ids are left out of both.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.jsoup.Jsoup

class VideoByFilterFlow(
    private val type: String,
    private val filters: List<CatalogItem2>,
    private val service: YoukuProvider
) {
    suspend fun collect(collector: FlowCollector<Video>) {


        // With a filter of type "area" and id "10", the joined segment becomes type_<encoded
        // type>_area_10.
        val params = mutableListOf<String>(
            "type_" + IdParser.encode(type)
        )
        val paramsObj = JSONObject()
        paramsObj.put("type", type)

        for (item in filters) {
            val id = item.id
            if (id.isNotEmpty()) {
                params.add(item.type + "_${id}")
                paramsObj.put(item.type, id)
            }
        }
        val url = StringBuilder("https://www.youku.com/category/show/").run {
            append(params.joinToString("_"))
            append(".html")
            toString()
        }

        val doc = service.fetchWithUrl(url, null)

        val document = Jsoup.parse(doc)
        val rootChildren = document.children()
        // If the parsed page lacks html or body elements, new ones are appended, so the cover
        // select below still runs on them.
        val html = rootChildren.find {
            it.normalName() == "html"
        } ?: document.appendElement("html")


        val body = html.children().find {
            it.normalName() == "body" || it.normalName() == "frameset"
        } ?: html.appendElement("body")


        val covers = body.select("div.categorypack_pack_cover > a > img").map {
            HtmlElement(it)
        }

        // Videos are emitted in page order, before the category request is built.
        for (cl in covers) {
            val video = service.parseVideo(cl)
            collector.emit(video)
        }

        //handle category data ......................
        val category = "https://www.youku.com/category/data"
        val postReq = category.toHttpUrl()
            .newBuilder()

        // The session value is taken from the raw page text through the service's session regex.
        val regexP = service.sessionRegex
        val find = regexP.b(0, doc!!)
        val fn = find?.a()
        val fv = fn?.let { k70.Q(it) }

        postReq.addQueryParameter("session", fv)
        postReq.addQueryParameter("params", paramsObj.toString())

        service.client = postReq
    }
}
