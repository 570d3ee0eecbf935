/*
 * Holds a url with optional request headers and a type code. Equality and hashing use only the
 * url, so results that share a url but differ in headers or type count as duplicates in sets and
 * maps.
 */
package unnamed

class SpdResult(
    @JvmField val url: String = "",
    @JvmField var headers: HashMap<String, String>? = null
) {
    /** What kind of result the url is (2: a media stream found by the spider). */
    var type: Int = 0

    constructor(url: String, type: Int) : this(url) {
        this.type = type
    }

    /**
     * Copies the entries into a new HashMap, so later changes to the caller's map do not reach
     * this result; a null argument keeps the current headers.
     */
    fun setHeaders(header: Map<String, String>?) {
        if (header == null) return
        val newMap = HashMap<String, String>()
        header.forEach {
            newMap[it.key] = it.value
        }
        headers = newMap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpdResult) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "SpdResult(url=$url, headers=$headers)"
    }
}
