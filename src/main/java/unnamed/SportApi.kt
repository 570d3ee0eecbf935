/*
 * Adapts a remote sports live-streaming API to the BaseSiteProvider flows. fetchList offers one
 * fixed theme, catalog turns the category endpoint into Catalog entries of that theme's type,
 * videos pages through match lists for each category, and fetchVideoDetail followed by fetchMedia
 * resolve a match into playable URLs. Every request goes through signedGet, which packs device
 * headers and query parameters into encoded values. Videos and Medias carry the sport and match
 * ids joined by "@" in ext, so each later step splits what an earlier one stored. sortCursors is
 * state shared across videos calls: a page reads the cursor written when the page before it was
 * loaded, so pages should be requested in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Request
import org.json.JSONObject

class SportApi : BaseSiteProvider() {

    override val id: Long = 2002L

    /**
     * Used as the id of a placeholder Media in fetchVideoDetail; fetchMedia recognises it and
     * emits the media unchanged without a request.
     */
    private val errorTag = "ERROR"

    private val baseUrl = "http://api.dsdjasldskalk.com"

    /**
     * The outer key is the sport id and the inner key is the page number. The value is the
     * match_sort of the last match on the preceding page. Entries are only added, never removed.
     */
    private val sortCursors = HashMap<String, HashMap<Int, Long>>()

    /**
     * Issues a GET for baseUrl + apiPath and returns the body from executeWithFallback, or "" when
     * that yields null, so callers hand "" to the JSON parser on failure.
     */
    private fun signedGet(apiPath: String, params: Map<String, String>?): String {
        val headers = hashMapOf(
            "authorization" to "",
            "imtoken" to "",
            "invit-code" to "",
            "imei" to "a49f68af-a9ec-39f0-9d46-b746e92a5192",
            "device" to "1",
            "version" to "1.8.6",
            "os-ver" to "10",
            "imid" to "",
            "phone-model" to "Pixel 3"
        )
        val fullUrl = baseUrl + apiPath
        val requestHeaders = HashMap<String, String>()
        // The map is copied into a JSONObject so the token headers can be taken out and the rest
        // serialised as one JSON object.
        val headerObj = JSONObject(headers as Map<*, *>)
        val authHeader = headerObj.remove("authorization")?.toString()
        // The header map above has no pay-token or claim-token entry, so both of these come out
        // null and the two checks below add no header.
        val payToken = headerObj.remove("pay-token")?.toString()
        val claimToken = headerObj.remove("claim-token")?.toString()
        // the remaining device headers travel Base64-encoded in a single "base" header
        val baseHeader = Base64Util.encode(headerObj.toString())
        // authorization is always sent, as an empty value when absent.
        requestHeaders["authorization"] = authHeader ?: ""
        if (!payToken.isNullOrEmpty()) requestHeaders["pay-token"] = payToken
        if (!claimToken.isNullOrEmpty()) requestHeaders["claim-token"] = claimToken
        requestHeaders["base"] = baseHeader
        val requestBuilder = Request.Builder()
        // With null or empty params the URL is just the path. Otherwise all params become one JSON
        // object, which is encoded and sent as the single data query value. "+" is escaped as %2B
        // so it is not read as a space; other characters go unescaped.
        val url = StringBuilder(fullUrl).also { sb ->
            params
                ?.takeIf { it.isNotEmpty() }
                ?.let { map ->
                    val encoded = Base64Util.encode(JSONObject(map as Map<*, *>).toString())
                        .let { if (it.isNotEmpty()) "?data=${it.replace("+", "%2B")}" else "" }
                    sb.append(encoded)
                }
        }.toString()
        requestBuilder.url(url)
        val headersBuilder = okhttp3.Headers.Builder()
        for ((name, value) in requestHeaders) {
            headersBuilder.add(name, value)
        }
        requestBuilder.headers(headersBuilder.build())
        return this.executeWithFallback(requestBuilder.build()) ?: ""
    }

    override fun catalog(
        page: Int,
        source: Theme?,
        session: Option?
    ): Flow<Catalog> = flow {
        // A null source or a null source id emits nothing.
        val f = source ?: return@flow
        f.id?.let { fId ->
            val horizonResponse = signedGet(apiPath = "/v181/cate", params = null)
            val horizon = JsonParser2.fromJson(HorizonResponse::class.java, horizonResponse)
            for (category in horizon?.data.orEmpty()) {
                emit(
                    Catalog(
                        id = category.sport_id,
                        title = category.name,
                        type = fId
                    )
                )
            }
        }
    }

    override fun fetchMedia(
        media: Media,
        session: Option?
    ): Flow<Media> = flow {
        val w = media ?: return@flow
        if (errorTag == w.id) {
            emit(w)
            return@flow
        }
        // Expects "sportId@matchId" as built by fetchLiveMedia; without "@", m[1] throws.
        val m = w.ext.split("@")
        val videoResolverResponse =
            signedGet(
                "/v131/room", hashMapOf(
                    "room_id" to w.id,
                    "sport_id" to m[0], "match_id" to m[1]
                )
            )
        val resolver = JsonParser2.fromJson(VideoResolver::class.java, videoResolverResponse)
        // URLs keep the order room pull, RTMP, then the match-info ones, with empty strings
        // dropped. When data is null, no URLs are added and the media is still emitted.
        resolver?.data?.let { data ->
            val urls = listOfNotNull(
                data.pull_url, data.pull_rtmp_url,
                data.match_info.pull_url, data.match_info.pull_url_zh,
                data.match_info.pull_url_en
            ).filter { it.isNotEmpty() }
            w.addUrls(urls)
        }
        emit(w)
    }

    override fun fetchList(
        page: Int,
        session: Option?
    ): Flow<Theme> = flow {
        // The id "2" is the catalog type that videos turns into match-list requests.
        emit(
            Theme(
                id = "2",
                title = "赛事",
                source = 2002L
            )
        )
    }

    override fun videos(
        page: Int,
        catalogs: Any?,
        session: Option?
    ): Flow<Video> = flow {
        val indexPage = page
        // Accepts either a list, whose elements are not checked to be Catalog, or a Theme whose
        // filter supplies them; anything else throws PARAMS_MISSING.
        val cached = catalogs.takeIf { it is List<*> } as? List<Catalog>
            ?: (catalogs as? Theme)?.filter
        val filterList = cached ?: throw ErrorCodes.PARAMS_MISSING
        for (catalog in filterList) {
            // Type "1" yields no videos.
            when (catalog.type) {
                "1" -> {}
                "2" -> {
                    val sportsId = catalog.id
                    val params = hashMapOf(
                        "sport_id" to sportsId,
                        "end_sport_id" to "",
                        "page_type" to "",
                        "select_id" to "",
                        "start_sport_id" to "",
                        "unselect_id" to "",
                        "page_size" to "50"
                    )
                    var endSortValue = 0L
                    // Page 1 sends page_type "2" with no page or end_sort. Later pages send
                    // page_type "1", the sport id as start and end, a zero-based page and the
                    // stored cursor. For example, page 3 of sport "5" sends page "2" and end_sort
                    // taken from sortCursors["5"][3], which was stored when page 2 was loaded.
                    if (1 == indexPage) {
                        params["page_type"] = "2"
                    } else {
                        params["end_sport_id"] = sportsId
                        params["start_sport_id"] = sportsId
                        params["page_type"] = "1"
                        val pageIndex = (indexPage - 1)
                        params["page"] = "$pageIndex"
                        // Cursors are keyed by sport and page number; a missing or zero cursor goes out
                        // as an empty end_sort.
                        var cursor = (sortCursors[sportsId]?.get(indexPage) ?: 0L)
                        var cursorToken = ""
                        if (cursor > 0) {
                            cursorToken = "$cursor"
                        }
                        params["end_sort"] = cursorToken
                    }
                    val targetPath = "/v181/matchs"
                    val cursorResp = signedGet(targetPath, params)
                    val batchResponse = JsonParser2.fromJson(
                        MatchListResponse::class.java,
                        cursorResp
                    )
                    val batchVideos = ArrayList<Video>()
                    for (slice in batchResponse?.data.orEmpty()) {
                        for (it in slice.match_list) {
                            // Every match, live or not, advances the cursor, so it ends as the
                            // last match in the response. With no matches it stays 0, and the next
                            // page sends an empty end_sort.
                            endSortValue = it.match_sort
                            if (it.isVideoLive) {
                                batchVideos.add(it.toVideo())
                            }
                        }
                    }
                    // the last match's sort key is the cursor for the next page
                    sortCursors.getOrPut(sportsId) { HashMap() }[indexPage + 1] = endSortValue
                    // Emitting happens only after the cursor is stored, so the next page has its
                    // cursor even if the collector stops partway.
                    batchVideos.forEach { emit(it) }
                }
            }
        }
    }

    override fun fetchVideoDetail(
        video: Video,
        session: Option?
    ): Flow<Video> = flow {
        val v = video ?: return@flow
        val ext = v.ext ?: return@flow
        val extras = ext.split("@")
        // Any failure, such as a network or parse error or an ext without "@", is swallowed, and
        // the placeholder below takes over.
        try {
            v.medias = fetchLiveMedia(extras[0], extras[1])
        } catch (e: Exception) {
        }
        if (v.medias.isNullOrEmpty()) {
            // The errorTag id lets fetchMedia pass this media straight through.
            v.medias = listOf(Media(id = errorTag, title = "未知媒体"))
        }
        emit(v)
    }

    /**
     * No featured columns; the flow completes empty.
     */
    override fun feature(
        page: Int,
        session: Option?
    ): Flow<VideoColumn> = flow {
    }

    /**
     * Reads the bytes as default-charset text, strips whitespace and decodes it as standard
     * Base64, quartet by quartet. The result goes through decodeWithKey with mode 2 and is
     * returned as UTF-8. Empty input or any exception returns "".
     */
    override fun decodeBytes(data: ByteArray): String {
        val src = String(data)
        try {
            if (src.isNotEmpty()) {
                val chars = src.toCharArray()
                // drop whitespace in place; k is the count of the remaining characters
                var k = 0
                for (ch in chars) {
                    if (ch != ' ' && ch != '\r' && ch != '\n' && ch != '\t') {
                        chars[k++] = ch
                    }
                }
                var decoded: ByteArray? = null
                // When the stripped length is not a multiple of 4, decoded stays null and is
                // passed on as null.
                if (k % 4 == 0) {
                    // m is the number of quartets; whitespace-only input gives m = 0 and an empty
                    // byte array.
                    val m = k / 4
                    if (m != 0) {
                        val raw = ByteArray(m * 3)
                        var i = 0
                        var p = 0
                        var j = 0
                        var valid = true
                        val decodes = Base64Tables.DECODE_TABLE
                        // Every quartet but the last yields exactly 3 bytes. Values 19, 22, 5 and
                        // 46 give 76|1 = 77, 96|1 = 97 and 320|46 = 366, which toByte truncates to
                        // 110.
                        while (i < m - 1) {
                            val c1 = chars[p]; val c2 = chars[p + 1]
                            val c3 = chars[p + 2]; val c4 = chars[p + 3]
                            if (!Base64Tables.isValidChar(c1) || !Base64Tables.isValidChar(c2) ||
                                !Base64Tables.isValidChar(c3) || !Base64Tables.isValidChar(c4)
                            ) {
                                // One invalid character stops decoding, and decoded stays null.
                                valid = false
                                break
                            }
                            val v1 = decodes[c1.code].toInt(); val v2 = decodes[c2.code].toInt()
                            val v3 = decodes[c3.code].toInt(); val v4 = decodes[c4.code].toInt()
                            raw[j++] = ((v1 shl 2) or (v2 shr 4)).toByte()
                            raw[j++] = (((v2 and 0xF) shl 4) or ((v3 shr 2) and 0xF)).toByte()
                            raw[j++] = ((v3 shl 6) or v4).toByte()
                            i++
                            p += 4
                        }
                        // the last quartet may carry "=" padding
                        if (valid) {
                            val c1 = chars[p]; val c2 = chars[p + 1]
                            if (Base64Tables.isValidChar(c1) && Base64Tables.isValidChar(c2)) {
                                val v1 = decodes[c1.code].toInt(); val v2 = decodes[c2.code].toInt()
                                val c3 = chars[p + 2]; val c4 = chars[p + 3]
                                if (Base64Tables.isValidChar(c3) && Base64Tables.isValidChar(c4)) {
                                    val v3 = decodes[c3.code].toInt(); val v4 = decodes[c4.code].toInt()
                                    raw[j] = ((v1 shl 2) or (v2 shr 4)).toByte()
                                    raw[j + 1] = (((v2 and 0xF) shl 4) or ((v3 shr 2) and 0xF)).toByte()
                                    raw[j + 2] = (v4 or (v3 shl 6)).toByte()
                                    decoded = raw
                                } else if (c3 == '=' && c4 == '=') {
                                    // "xx==" encodes one byte, and the low 4 bits of v2 must be
                                    // zero. Because i equals m-1 here, j is i*3, so the copy of
                                    // length i*3+1 ends with that byte.
                                    if ((v2 and 0xF) == 0) {
                                        decoded = raw.copyOf(i * 3 + 1).also {
                                            it[j] = ((v1 shl 2) or (v2 shr 4)).toByte()
                                        }
                                    }
                                } else if (c3 != '=' && c4 == '=') {
                                    val v3 = decodes[c3.code].toInt()
                                    // "xxx=" encodes two bytes, and the low 2 bits of v3 must be
                                    // zero; otherwise decoded stays null.
                                    if ((v3 and 0x3) == 0) {
                                        decoded = raw.copyOf(i * 3 + 2).also {
                                            it[j] = ((v1 shl 2) or (v2 shr 4)).toByte()
                                            it[j + 1] = (((v3 shr 2) and 0xF) or ((v2 and 0xF) shl 4)).toByte()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        decoded = ByteArray(0)
                    }
                }
                return String(
                    Base64Util.decodeWithKey(decoded, "YOUR_DECRYPT_KEY".toByteArray(Charsets.UTF_8), 2),
                    Charsets.UTF_8
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    companion object {

        /**
         * Declared as a SportApi extension in the companion so it can reach the private signedGet.
         * It asks for the first page of 18 live entries and turns each chatroom id into a Media
         * whose ext repeats "sportId@matchId" for fetchMedia's room request. A response without
         * data gives null.
         */
        private fun SportApi.fetchLiveMedia(
            sportId: String,
            matchId: String
        ): List<Media>? {
            val fr = this.signedGet(
                "/v171/matchs_live", hashMapOf(
                    "sport_id" to sportId,
                    "match_id" to matchId,
                    "page" to "0",
                    "page_size" to "18"
                )
            )
            val lres = JsonParser2.fromJson(LiveMatchResponse::class.java, fr)
            return lres?.data?.map {
                Media(
                    id = it.chatroom_id,
                    ext = "$sportId@$matchId"
                )
            }
        }
    }

}
