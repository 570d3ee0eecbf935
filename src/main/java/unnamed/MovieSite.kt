/*
 * Site entry whose fields default to empty strings, with siteId filled in later and quality
 * starting at -1.
 */
package unnamed

data class MovieSite(
    var siteId: Long = 0,
    val api: String? = "",
    val download: String? = "",
    val group: String? = "",
    val jiexiUrl: String? = "",
    val key: String? = "",
    val name: String? = "",
    val reverseOrder: Boolean = false,
    val status: String? = "",
    var quality: Int = -1
) {
    /**
     * Call before relying on siteId: it stores IdParser.parse of api, and a null api throws
     * NullPointerException through the !!.
     */
    fun initial() {
        this.siteId = IdParser.parse(api!!)
    }
}
