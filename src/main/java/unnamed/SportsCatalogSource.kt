/*
 * Serves a sports live-stream catalog: fetchList offers two themes, catalog offers three category
 * filters for a theme, videos emits the items for each filter, and fetchMedia turns a room id into
 * a playable URL with backups. Every request goes through fetchWithUrl, which adds an
 * RSA-encrypted, time-based token header. Index and match listings are cached in two in-memory
 * maps keyed by category id. These maps are filled on a cache miss and are not expired anywhere in
 * this class.
 */
package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlinx.coroutines.flow.flow
import okhttp3.Request
import okhttp3.RequestBody

class SportsCatalogSource : BaseSiteProvider() {
    override val id: Long = 2001

    /**
     * Keyed by category id ("1", "2" or "3"). One index fetch fills every category it contains.
     */
    private val videoCache = HashMap<String, List<Video>>()
    /**
     * Keyed by match_type as a string. It is rebuilt wholesale from the match listing while
     * holding the lock in videos.
     */
    private val matchCache = HashMap<String, MutableList<Video>>()
    private val apiBaseUrl = "http://api.shoumilive.com:83/v1"
    /**
     * Maps anchor keys in the index response to the ids that catalog emits.
     */
    private val categoryIds = hashMapOf("football" to "1", "basketball" to "2", "other" to "3")

    override fun catalog(page: Int, theme: Theme?, option: Option?) = flow {
        // Without a theme, the flow completes empty.
        val tid = theme?.id ?: return@flow
        emit(Catalog("1", "足球", tid))
        emit(Catalog("2", "篮球", tid))
        emit(Catalog("3", "其它", tid))
    }

    private val qualityOrder = listOf(
        "flv_hd",
        "flv_sd",
        "m3u8_hd",
        "m3u8_sd"
    )

    override fun fetchMedia(media: Media, option: Option?) = flow {
        // Media that already has a URL passes through without a network call.
        if (!media.url.isNullOrEmpty()) {
            emit(media)
            return@flow
        }
        // Index 0 is NORMAL and index 1 is HD, matching the second values in sources.
        val resolutions = listOf(Resolution.NORMAL, Resolution.HD)
        val data = media.ext
        // media.ext holds the room id. A failed fetch or parse leaves r null, so media is emitted
        // unchanged.
        val md = JsonParser.parse(MediaResponse::class.java, fetchWithUrl("${apiBaseUrl}/room/$data.json?v=115&devicetype=1", null))
        val r = md?.data?.room_info
        if (r != null) {
            // The second value is an index into resolutions: 1 = HD, 0 = NORMAL
            val sources: List<Pair<String?, Int>> = listOf(r.m3u8_hd to 1, r.flv_hd to 1, r.m3u8_sd to 0, r.flv_sd to 0)
            // Keeps the preference order after dropping empty entries. For example, if only flv_hd
            // and m3u8_sd are set, flv_hd becomes the HD main URL and m3u8_sd the single NORMAL
            // backup.
            val urls = sources.filter { !it.first.isNullOrEmpty() }.toMutableList()
            if (urls.isNotEmpty()) {
                val fpair = urls.removeAt(0)
                media.url = fpair.first!!
                media.resolution = resolutions[fpair.second]
                if (urls.isNotEmpty()) {
                    media.backup = urls.map { Media(url = it.first!!, resolution = resolutions[it.second]) }
                }
            }
        }
        // Emitted even when no source was found, so url may still be empty.
        emit(media)
    }

    override fun fetchList(page: Int, option: Option?) = flow {
        emit(Theme("1", "视频", source = 2001L))
        emit(Theme("2", "赛事", source = 2001L))
    }

    override fun videos(page: Int, data: Any?, option: Option?) = flow {
        // Accepts a catalog list, or a Theme whose filter supplies one. Anything else, or a null
        // filter, throws PARAMS_MISSING.
        val filter: List<Catalog> = when (data) {
            is List<*> -> data as List<Catalog>
            is Theme -> data.filter
            else -> null
        } ?: throw ErrorCodes.PARAMS_MISSING
        for (f in filter) {
            // "1" reads index anchors and "2" reads the match listing. Other types emit nothing.
            when (f.type) {
                "1" -> {
                    // A category whose anchor list is empty is never stored, so asking for it
                    // refetches the index every time.
                    if (!videoCache.containsKey(f.id)) {
                        val vd = JsonParser.parse(IndexResponse::class.java, fetchWithUrl("${apiBaseUrl}/index.json?v=115&devicetype=1", null))
                        val anchor = vd?.data?.anchor
                        if (anchor != null) {
                            for (word in anchor) {
                                if (categoryIds.containsKey(word.key)) {
                                    val items = word.value
                                    if (items.isNullOrEmpty()) {
                                        continue
                                    }
                                    val cid = categoryIds[word.key]
                                    videoCache[cid!!] = items.map { v -> v.toVideo() }
                                }
                            }
                        }
                    }
                    val sortedList = videoCache[f.id]
                    if (sortedList != null) {
                        for (v in sortedList) {
                            emit(v)
                        }
                    }
                }
                "2" -> {
                    var itr: List<Video>?
                    synchronized(this@SportsCatalogSource) {
                        if (!matchCache.containsKey(f.id)) {
                            val body = fetchWithUrl("${apiBaseUrl}/match_all.json?v=115&devicetype=1", null)
                            var ne: MatchResp? = null
                            try {
                                // Decode errors are swallowed and treated as no matches, which
                                // leaves the cache as it was.
                                ne = JsonMapper().decode(MatchResp::class.java, body)
                            } catch (e: Exception) {
                            }
                            val matches = ne?.data
                            if (matches != null) {
                                // Cleared before refilling, so the map reflects only the latest
                                // listing. Old lists are replaced, not mutated, which keeps
                                // iteration outside the lock stable.
                                matchCache.clear()
                                for (matc in matches) {
                                    for (de in matc.data) {
                                        // f.id must equal this string form of match_type to find
                                        // the group.
                                        val cts = de.match_type.toString()
                                        val ds = matchCache
                                        var ef = ds[cts]
                                        if (ef == null) {
                                            ef = ArrayList<Video>()
                                            ds[cts] = ef
                                        }
                                        ef.add(de.toVideo())
                                    }
                                }
                            }
                        }
                        itr = matchCache[f.id]
                    }
                    if (itr != null) {
                        for (v in itr) {
                            emit(v)
                        }
                    }
                }
            }
        }
    }

    /**
     * No featured columns are provided.
     */
    override fun feature(page: Int, option: Option?) = flow<VideoColumn> {}

    // Sends a timestamp token, RSA-encrypted in 117-byte blocks, as the "V-t" header.
    override fun fetchWithUrl(url: String, config: RequestBody?): String? {
        // Built fresh for each request from the current Unix seconds.
        val re = "SouMi_" + System.currentTimeMillis() / 1000 + "_SouMiEnd"
        val pre = re
        val clipLen = 117
        var result: String? = null
        if (pre.isNotEmpty()) {
            result = ""
            // Ceiling division: a 25-character token gives p = 0 and count = 1, so there is one
            // block.
            val count = if (pre.length % clipLen == 0) 0 else 1
            var p = pre.length / clipLen
            for (i in 0 until (p + count)) {
                var end: Int = (i + 1) * clipLen
                if (pre.length < end) {
                    end = pre.length
                }
                val clip = pre.substring(i * clipLen, end)
                // The key and cipher are rebuilt for every block.
                val encryptedBin = try {
                    val keyBin = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcVogGiE0tbx098+f8Q5J4bFR3 Su8UUVoa33MSHFDNVXCKFjxq00+AC5wloiyCuR/hHxZC685M1q/wQjlop49G3Kjf /dfNYDYW1CEsBO4Q+kFeLzw/2klqJogvAEb4jsW8Np7ax322Ubnve6oz991eal6b CbKcq9YsNvrMw4KY+wIDAQAB", Base64.NO_WRAP)
                    val spec = X509EncodedKeySpec(keyBin)
                    val keyFactory: KeyFactory = KeyFactory.getInstance("RSA");
                    var publicKey = keyFactory.generatePublic(spec)
                    val cache =  Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cache.init(Cipher.ENCRYPT_MODE, publicKey)
                    cache.doFinal(clip.toByteArray())
                } catch (e: Exception) {
                    e.printStackTrace()
                    ByteArray(0)
                }
                // The Base64 blocks are concatenated with no separator.
                result += Base64.encodeToString(encryptedBin, Base64.NO_WRAP)
            }
        }
        val builder = Request.Builder()
        builder.url(url)
        // Non-null because pre is never empty.
        builder.addHeader("V-t", result!!)
        if (config == null) {
            builder.clearConfig()
        } else {
            builder.config(config)
        }
        return executeWithFallback(builder.build())
    }
}
