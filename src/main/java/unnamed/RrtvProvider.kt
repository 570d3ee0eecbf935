/*
 * Supplies videos from api.rr.tv as a SourceProvider, and every request goes through fetchWithUrl,
 * which adds fixed client headers plus a per-request timestamp. Lists come either from a
 * drama-list endpoint or from a per-uploader endpoint paged by cursor. Detail and media calls fill
 * in play links from the dramaByIds endpoint, but only when the item has none yet. Each response
 * is parsed with JsonParser2, and any null along the way (failed request, unparsed body, missing
 * data) leads to an empty result or to the unchanged input being emitted.
 */
package unnamed

import kotlinx.coroutines.flow.flow
import okhttp3.Request
import okhttp3.RequestBody

class RrtvProvider : SourceProvider() {

    override val id: Long = 14L

    val baseUrl = "https://api.rr.tv"

    companion object {
        const val ZERO = 0

        /**
         * Returns null when the request fails, the body does not parse, or data is missing;
         * otherwise it returns one Video per item, in response order.
         */
        fun fetchDramaList(provider: RrtvProvider): ArrayList<Video>? {
            val url = provider.baseUrl + "/video/dramaList?closeRecommend=true"
            val res = provider.fetchWithUrl(url, null)
            var list: ArrayList<Video>? = null
            if (res != null) {
                val response = JsonParser2.fromJson(ShortResp::class.java, res)
                if (response != null) {
                    val data = response.data
                    if (data != null) {
                        val arrayList = ArrayList<Video>(data.size)
                        for (item in data) {
                            arrayList.add(item.toVideo())
                        }
                        list = arrayList
                    }
                }
            }
            return list
        }
    }

    // Paging cursor per "channelId-page": id of the last video of the previous page
    val pageCursors = LinkedHashMap<String, String>()
    /**
     * This string is sent as the clientversion header on every request.
     */
    val appVersion = ConfigReader.read("5.22.2", "sr1") as String
    /**
     * The lazy value is built once, on the first request, and then reused for every later umid
     * header.
     */
    val umid = lazy(UmidLazyInitializer(this, 0))

    val HEX_DIGITS =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')


    /**
     * The requestConfig argument is ignored, so each call builds a header-only request for the
     * given URL. The result is whatever executeWithFallback returns, and it may be null.
     */
    override fun fetchWithUrl(url: String, requestConfig: RequestBody?): String? {
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.header("clientversion", this.appVersion)
        requestBuilder.header("pkt", "rrmj")
        requestBuilder.header("p", "Android")
        requestBuilder.header("token", "")
        requestBuilder.header("umid", this.umid.value as String)
        requestBuilder.header("st", "")
        requestBuilder.header("clienttype", "android_RRMJ")
        requestBuilder.header("pkt", "rrmj")
        // A fresh millisecond timestamp is set per request, so repeated calls to the same URL
        // differ in this header.
        requestBuilder.header("t", System.currentTimeMillis().toString())
        requestBuilder.header("user-agent", "Mozilla/5.0 (Linux; Android 6.0.1; MI 4LTE Build/MMB29M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 Mobile Safari/537.36 App/RRSPApp platform/android AppVersion/5.19.8")
        requestBuilder.prepare()
        return executeWithFallback(requestBuilder.build())
    }


    /**
     * Media that already has a URL is passed through untouched. Otherwise media.ext is used as the
     * drama id (the !! throws if it is null), every returned playLink is added, and the media is
     * emitted even when nothing was found.
     */
    override fun fetchMedia(media: Media, option: Option?) = flow<Media> {
        if (!media.url.isNullOrEmpty()) {
            emit(media)
        } else {

            val ids = listOf(media.ext!!)
            val playLink = baseUrl + "/video/dramaByIds?ids=" + ids.joinToString(",")
            val res = fetchWithUrl(playLink, null)
            var list: ArrayList<String>? = null
            if (res != null) {
                val response = JsonParser2.fromJson(VDetailResponse::class.java, res)
                if (response != null) {
                    val data = response.data
                    if (data != null) {
                        val arrayList = ArrayList<String>(data.size)
                        for (item in data) {
                            arrayList.add(item.playLink)
                        }
                        list = arrayList
                    }
                }
            }

            if (list != null) {
                media.addUrls(list)
            }
            emit(media)
        }
    }


    /**
     * Emits a single fixed catalog with id "1", whatever the index or theme.
     */
    override fun catalog(index: Int, theme: Theme?, option: Option?) = flow {
        emit(Catalog("1", "短视频"))
    }

    /**
     * Emits nothing, so this provider has no feature columns.
     */
    override fun feature(index: Int, option: Option?) = flow<VideoColumn> {
    }

    /**
     * A ChannelInfo argument pages through that channel's uploads. A Catalog or any other argument
     * returns the full drama list, and index is then ignored.
     */
    override fun videos(index: Int, argument: Any?, option: Option?) = flow {

        var list: ArrayList<Video>? = null
        when (argument) {
            is ChannelInfo -> {
                val info = argument
                val userId = info.channelId

                // Example: for channelId "42" and index 0, the key is "42-0", which has no cursor,
                // so the URL has no videoId. Afterwards the last item's id is stored under "42-1",
                // so the call for index 1 adds &videoId=<id>&direction=DOWN.
                val reqKey = "$userId-${index}"
                val nextKey = "$userId-${index + 1}"
                val lastResponseId = pageCursors[reqKey]

                val qs =
                    if (lastResponseId != null) "&videoId=${lastResponseId}&direction=DOWN" else ""
                val url = "$baseUrl/uper/videosList?userId=${userId}$qs"
                val res = fetchWithUrl(url, null)
                list = null
                if (res != null) {
                    list = ArrayList()
                    val parsed = JsonParser2.fromJson(UserVideosResponse::class.java, res)
                    // If no content arrives, lastId stays 0, and "0" becomes the cursor for the
                    // next page.
                    var lastId = 0
                    if (parsed != null) {
                        val data = parsed.data
                        if (data != null) {
                            val content = data.content
                            if (content != null) {
                                for (item in content) {
                                    lastId = item.id
                                    val video = item.toVideo(info)
                                    list.add(video)
                                }
                            }
                        }
                    }

                    // Only a non-null response stores a cursor, so after a failed request the next
                    // page is requested again without a cursor.
                    pageCursors[nextKey] = lastId.toString()
                }
            }
            is Catalog -> {
                list = fetchDramaList(this@RrtvProvider)
            }

            else -> {
                list = fetchDramaList(this@RrtvProvider)
            }

        }

        // Items are emitted one by one, and a null list ends the flow with no emissions.
        if (list != null) {
            for (item in list) {
                emit(item)
            }
        }
    }

    /**
     * A video that already has medias is emitted as is. Otherwise the first returned item supplies
     * the video fields and every item adds one Media built from its playLink.
     */
    override fun fetchVideoDetail(video: Video, option: Option?) = flow<Video> {
        if (!video.medias.isNullOrEmpty()) {
            emit(video)
        } else {


            val someUrl = baseUrl + "/video/dramaByIds?ids=" + video.id
            val res = fetchWithUrl(someUrl, null)
            var paresd: Video? = null
            if (res != null) {
                val response = JsonParser2.fromJson(VDetailResponse::class.java, res)
                if (response != null) {
                    val data = response.data
                    if (data != null) {
                        val first = data.firstOrNull()
                        if (first != null) {
                            val dp = first.toVideo()
                            if (dp != null) {
                                val medias = ArrayList<Media>(data.size)
                                for (item in data) {
                                    val ma = Media(url = item.playLink)
                                    medias.add(ma)
                                }
                                val mutableList = medias
                                dp.medias = mutableList

                                paresd = dp
                            }
                        }
                    }
                }
            }

            // When the request or the parsing gives no usable item, the original video is emitted
            // unchanged.
            emit(paresd ?: video)
        }
    }


}
