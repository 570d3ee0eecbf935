/*
 * Gson maps the JSON keys list and class onto two nullable fields; toString labels it Response.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ListRssResponse(
    @SerializedName("list") val listClass: ListInfo?,
    @SerializedName("class") val rssClass: RssInfo?
) {
    override fun toString(): String = "Response(listClass=$listClass, rssClass=$rssClass)"
}
