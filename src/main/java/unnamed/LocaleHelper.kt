/*
 * Groups helpers in one companion object: play-address extraction, network and battery labels,
 * date and duration formatting, title cleanup, dotted JSON lookup, page lists and list tails. The
 * device-info path keeps shared state. fillDeviceInfo reuses AppConfig.deviceInfoMap when it is
 * non-empty. Otherwise it assembles the map from buildStatisticsMap plus device, locale, ad and
 * referrer values and writes it back to AppConfig. After either path it sets uid and sysid, and
 * encodeDeviceMap can then turn the map into a string. Most methods catch exceptions, log them
 * through Timber and return a fallback instead of throwing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.studio.framework.activity.MainActivity
import java.io.StringReader
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.FieldPosition
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import timber.log.Timber

class LocaleHelper {
    companion object {
        /**
         * Read once when the companion is initialised, so later changes to the system default
         * locale are not seen by countryCode or fillDeviceInfo.
         */
        @JvmField
        val defaultLocale: Locale = Locale.getDefault()

        /** The decode step of the hidden strings below; per the hidden-strings rule it yields no text. */
        private fun normalize(encoded: String): String = Deferreds.toText(encoded)

        fun containsEncodedUrl(url: String): Boolean {
            // The constant is Base64 text; its decoded bytes become a string that normalize turns
            // into the value searched for.
            val code = Base64.decode(
                "NjggNzQgNzQgNzAgNzMgM0EgMkYgMkYgNzAgNkMgNjEgNzkgMkUgNjcgNkYgNkYgNjcgNkMgNjUgMkUgNjMgNkYgNkQg",
                Base64.DEFAULT
            )
            val target = normalize(String(code))
            Timber.d("containsEncodedUrl: $target")
            // Plain, case-sensitive substring test, so a match anywhere in url counts.
            return url.contains(target)
        }

        /**
         * Returns null for blank input or when Base64 or gzip decoding throws; the inflated bytes
         * are read with the platform default charset, not a fixed one.
         */
        fun decodeGzipBase64(result: String): String? {
            Timber.d("解压进行中 gzip：${Looper.getMainLooper().thread == Thread.currentThread()}")
            if (result.isBlank()) {
                return null
            }
            return try {
                GzipUtils.decode(Base64.decode(result, Base64.DEFAULT), true).toString(Charset.defaultCharset())
            } catch (e: Exception) {
                Timber.d(e.toString())
                null
            }
        }

        /**
         * The key is form-encoded as UTF-8, so a space becomes '+' and, for example, key 'a b'
         * appends 'a+b' to the base URL.
         */
        fun getDoubanSearchUrl(key: String): String {
            val encoded = URLEncoder.encode(key, "UTF-8")
            return AppConfig.doubanSearchBaseUrl + encoded
        }

        /**
         * 从 URL 中提取实际的播放地址
         */
        fun extractPlayUrl(url: String): String {
            try {
                // Only URLs containing '/dplayer/?url' are rewritten; any other URL, or one whose
                // handling throws, is returned unchanged.
                if (url.contains("/dplayer/?url")) {
                    Timber.d("开始解析播放地址：$url")
                    // With '##' the address is the text after the last '##', so
                    // 'x/dplayer/?url=a##b' yields 'b'; otherwise it is everything after the first
                    // '?url=', so 'x/dplayer/?url=abc' yields 'abc'.
                    return if (url.contains("##")) {
                        val split = url.split("##")
                        split[split.size.dec()]
                    } else {
                        url.substring(url.indexOf("?url=")+"?url=".length, url.length)
                    }
                }
            } catch (e: Exception) {
                Timber.d(e.toString())
            }
            return url
        }

        @SuppressLint("MissingPermission")
        fun getNetworkType(activity: MainActivity) : String {
            try {
                // 'connectivity' is the value of Context.CONNECTIVITY_SERVICE.
                val cm =
                    activity.getSystemService("connectivity") as ConnectivityManager
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                if (caps == null) {
                    return "Other"
                }

                // VPN is tested first, so a VPN running over WiFi or cellular reports 'VPN';
                // missing capabilities give 'Other' and any exception gives 'unknown'.
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return "VPN"
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return "Phone"
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return "WiFi"
                } else {
                    return "Other"
                }
            } catch (e: Exception) {
                Timber.d(e.toString())
                return "unknown"
            }
        }

        /**
         * 尝试从播放列表中获取最新的集数
         */
        fun getLatestEpisode(medias: List<Media>): String {
            // Titles whose digits parse as an Int compete for the highest number; titles that fail
            // are kept as text, and the last such title wins.
            var latestInt = -1
            var latestStr = ""
            for (b in medias) {
                val title = try {
                    // Removing every non-digit keeps only digits, so '第12集' becomes '12'; a title
                    // with no digits leaves an empty string, substring(-1, 0) throws and the raw
                    // title is used, as it also is when the digits overflow Int.
                    val trimmed = b.title.replace("[^0-9]".toRegex(), "")
                    val start = trimmed.indexOfFirst { !it.code.toChar().isWhitespace() }
                    val end = trimmed.indexOfLast { !it.code.toChar().isWhitespace() }
                    trimmed.substring(start, end + 1).toInt()
                } catch (e: Exception) {
                    Timber.d(e.toString())
                    b.title
                }
                when (title) {
                    is Int -> {
                        if (latestInt == -1 || title > latestInt) {
                            latestInt = title
                        }
                    }

                    is String -> {
                        latestStr = title
                    }
                }
            }
            // The numeric form is used only if no title fell back to text: titles '1', '2', '10'
            // give '更至第10集', but adding one digitless title makes the result '更至' plus that title,
            // and an empty list gives just '更至'.
            val result = "更至" + if (latestInt > -1 && latestStr.isBlank()) "第${latestInt}集" else latestStr
            return result
        }

        fun classifyLevel(s: String?): Int {
            try {
                when (s) {
                    // Each branch decodes its Base64 constant and passes it through normalize on
                    // every call; the first match in order wins, and null, no match or a decoding
                    // exception returns 0.
                    normalize(String(Base64.decode("N0IgN0Qg".toByteArray(), Base64.DEFAULT))) -> return 3
                    normalize(String(Base64.decode("NUIgNUQg".toByteArray(), Base64.DEFAULT))) -> return 1
                    normalize(String(Base64.decode("NUIgMzEgNUQg".toByteArray(), Base64.DEFAULT))) -> return 2
                    normalize(String(Base64.decode("NUIgMzAgNUQg".toByteArray(), Base64.DEFAULT))) -> return 4
                }
            } catch (e: Exception) {
                Timber.d(e.toString())
            }
            return 0
        }

        /**
         * 格式化时间串
         */
        fun formatTimestamp(time: Long): String {
            // A fresh formatter per call keeps this usable from any thread, as SimpleDateFormat is
            // not thread-safe; format(Object) accepts the Long as epoch milliseconds in the
            // default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            return sdf.format(time)
        }

        /**
         * Parses s as 'yyyy-MM-dd HH:mm:ss' and re-renders it with DateTimeFormatter2(0); a parse
         * failure leaves date null, the !! then throws, and the original s is returned.
         */
        fun formatDateTime(s: String): String {
            return try {
                val parser = DateTimeFormatter2(0)
                val date = try {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(s)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
                parser.format(
                    date!!,
                    StringBuffer(""),
                    FieldPosition(0)
                ).toString()
            } catch (e: Exception) {
                Timber.d(e.toString())
                s
            }
        }

        fun parseTimeString(time: String): String {
            return try {
                // Date.parse is the lenient legacy parser returning epoch milliseconds;
                // unrecognised text throws IllegalArgumentException, and the input is then
                // returned unchanged.
                val parsedTime = Date.parse(time)
                formatTimestamp(parsedTime)
            } catch (e: Exception) {
                Timber.d(e.message)
                time
            }
        }

        fun formatDuration(secs: Long): String? {
            // Zero or negative secs give null; minutes are not capped at 60, so 3725 seconds
            // formats as '62:05'.
            return if (secs > 0) {
                try {
                    val min = secs / 60
                    val sec = secs % 60
                    String.format("%02d:%02d", min, sec)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                }
            } else null
        }

        /**
         * Unlisted health codes, such as BATTERY_HEALTH_COLD, map to 'UNKNOWN'.
         */
        fun batteryHealthName(health: Int) = when (health) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "GOOD"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "OVER_HEAT"
            BatteryManager.BATTERY_HEALTH_DEAD -> "DEAD"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "OVER_VOLTAGE"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "UNSPECIFIED_FAILURE"
            else -> "UNKNOWN"
        }

        /**
         * 去除标题中的特殊符号
         */
        fun stripPunctuation(title: String): String {
            return try {
                // Removes every Unicode punctuation character, then every run of plain spaces, so
                // 'Hello, World!' becomes 'HelloWorld'; tabs and other whitespace stay.
                val tmp = "\\p{P}"
                val p = Pattern.compile(tmp)
                var m: Matcher = p.matcher(title)
                var strTmp = m.replaceAll("")
                m = Pattern.compile(" +").matcher(strTmp)
                strTmp = m.replaceAll("")
                strTmp
            } catch (e: Exception) {
                Timber.d(e.toString())
                title
            }
        }

        fun countryCode() = defaultLocale.country

        /**
         * 填充设备信息参数
         */
        fun fillDeviceInfo(mDeviceMap: HashMap<String, String>) {
            try {
                val savedDeviceMap = AppConfig.deviceInfoMap
                // A non-empty cached map is copied in as is, so statistics and device fields are
                // computed only by calls that find the cache null or empty.
                if (savedDeviceMap?.isNotEmpty() == true) {
                    Timber.d(savedDeviceMap.toString())
                    mDeviceMap.putAll(savedDeviceMap)
                } else {
                    mDeviceMap.putAll(buildStatisticsMap())
                    mDeviceMap.putAll(DeviceIdUtils.getDeviceStats())
                    // Later puts override earlier ones, so these fixed keys win over same-named
                    // keys from the statistics or device maps.
                    mDeviceMap["language"] = defaultLocale.language
                    mDeviceMap["debug"] = "false"
                    mDeviceMap["country"] = countryCode()
                    val firstLanguage = AppConfig.firstLanguage
                    if (firstLanguage != null) {
                        mDeviceMap["firstLanguage"] = firstLanguage
                    }
                    // Each optional source has its own try, so a failing DRM id, ad id or referrer
                    // lookup only skips that key and the rest are still filled.
                    try {
                        mDeviceMap["wid"] = DeviceIdUtils.getWvDrmID()
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    try {
                        val adId = AdManager2.getAdBanner()?.getAdId(AppContextHolder.context)
                        if (adId != null) {
                            mDeviceMap["adId"] = adId
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    try {
                        mDeviceMap["refer"] = KeyValueStore.getStringValue("googlePlayReferInfo","unknow").toString()
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    // Only this branch writes the cache; the reuse branch leaves it as it was.
                    AppConfig.deviceInfoMap = mDeviceMap
                }

                // Both keys are set on either path, and a null or blank value becomes an empty
                // string, so they are present even without a signed-in user.
                mDeviceMap["uid"] = AppConfig.uid.takeUnless { it.isNullOrBlank() } ?: ""
                mDeviceMap["sysid"] = AppConfig.appUser?.sysUser?.id.takeUnless { it.isNullOrBlank() } ?: ""
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * 按点分隔的路径读取 Json 中的字符串值
         */
        fun getJsonValue(jsonstr: String, key: String): String? {
            var info: String?
            try {
                val json = JsonParser.parseReader(StringReader(jsonstr)).asJsonObject
                // A key without dots reads a top-level member; 'a.b.c' walks objects a, then b,
                // and reads c. A missing member, a non-object step, invalid JSON, or a final value
                // that is an object, array or JSON null throws and yields null. Numbers and
                // booleans come back as their text.
                if (key.split(".").size == 1) {
                    info = json.get(key).asString
                } else {
                    val keyList = key.split(".")
                    var result = json
                    for (i in 0 until keyList.size - 1) {
                        val tempJson = result.get(keyList[i]) as JsonObject
                        result = tempJson
                    }
                    info = result.get(keyList.last()).asString
                }
            } catch (e: Exception) {
                Timber.d(e.toString())
                return null
            }
            return info
        }

        /**
         * 构造 Map 类型的统计播放信息
         */
        fun buildStatisticsMap(): java.util.HashMap<String, String> {
            val statistics = HashMap<String, String>()
            // A null history leaves every counter at zero, so all seven values are '0'.
            val lasted1000 = LocalDataRepository.lastThousandStatisticsShorts
            Timber.d("%s", lasted1000)

            var month_cnt = 0         // 全部记录中看过的视频数量
            var week_cnt = 0         // 最近7天看过的视频数量
            var total_time = 0L
            var total_movie_time = 0L
            var total_num = 0
            var total_rec_time = 0L
            var total_rec_movie_time = 0L
            var total_rec_num = 0

            if (lasted1000 != null) {
                // wnum counts distinct days in the history, not records.
                total_num = lasted1000.map { it.day }.distinct().size

                val now = Calendar.getInstance()
                val dateList = mutableListOf<String>()
                // 最近7天的日期
                for (k in 0..6) {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        .format(now.time)
                    dateList.add(date)
                    now.add(Calendar.DAY_OF_YEAR, -1)
                }

                lasted1000.forEach {
                    total_time += it.seeTime
                    month_cnt++
                    if (it.mediaIndex == -1) {
                        total_movie_time += it.seeTime
                        if (dateList.contains(it.day)) {
                            total_rec_movie_time += it.seeTime
                        }
                    }
                    if (dateList.contains(it.day)) {
                        total_rec_time += it.seeTime
                        week_cnt++
                    }
                }
            }
            // Times are summed in seeTime units and divided by 60 with integer division, so 119
            // reports as '1'. Keys starting with w cover all records, and keys starting with l
            // cover the last seven days.
            statistics["wtime"] = (total_time / 60).toString()
            statistics["ltime"] = (total_rec_time / 60).toString()
            statistics["lmedia"] = week_cnt.toString()
            statistics["wmedia"] = month_cnt.toString()
            statistics["wftime"] = (total_movie_time / 60).toString()
            statistics["lftime"] = (total_rec_movie_time / 60).toString()
            statistics["wnum"] = total_num.toString()
            return statistics
        }

        fun encodeDeviceMap(mDeviceMap: HashMap<String, String>): String {
            // Any exception from DeviceMapEncoder becomes an empty string.
            return try {
                val encodedString = DeviceMapEncoder.encode(mDeviceMap)
                Timber.d("Encoded string: $encodedString")
                encodedString
            } catch (e: Exception) {
                Timber.d(e)
                ""
            }
        }

        fun isValidLink(doubanLink: String?): Boolean {
            // Null or shorter than five characters fails; otherwise only links ending in .js,
            // .css, .png or .html are rejected, case-sensitively, so 'a.PNG' passes.
            return doubanLink != null
                    && doubanLink.length >= 5
                    && !doubanLink.endsWith(".js")
                    && !doubanLink.endsWith(".css")
                    && !doubanLink.endsWith(".png")
                    && !doubanLink.endsWith(".html")
        }

        fun dpToPx(context: Context, dp: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive values to nearest: 10dp at density 2.75
            // gives 28.0, hence 28, and 3dp at 1.5 gives 5.
            val px = dp * scale + 0.5f
            return px.toInt()
        }

        fun openInBrowser(context: Context, url: String) {
            Timber.d("openInBrowser: $url")
            val it = Intent().apply {
                action = Intent.ACTION_VIEW
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                data = Uri.parse(url)
            }
            // Not guarded here: it throws ActivityNotFoundException when no app handles the URI,
            // so callers must handle that.
            context.startActivity(it)
        }

        fun parseDate(dateStr: String): Date? {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            var date: Date? = null
            // Null when dateStr does not start with a parsable 'yyyy-MM-dd' date; trailing text is
            // ignored, and the default lenient mode rolls an out-of-range month into the next
            // year.
            try {
                // 解析字符串为Date对象
                date = sdf.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date
        }

        fun today(): String {
            val currentDate = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // Uses the default time zone and the same 'yyyy-MM-dd' format that buildStatisticsMap
            // compares record days against.
            return sdf.format(currentDate)
        }

        /**
         * 生成需要显示的页码列表
         */
        fun buildPageList(pageNum: Int): ArrayList<Int> {
            val output = arrayListOf<Int>()
            val showCnt = 4
            // Four or fewer pages give an empty list. Otherwise start = 4 + (pageNum - 4) / 3,
            // pulled up to pageNum - 5 when more than six pages would follow. For 10, start is 6
            // and the list is 7..10. For 40, start 16 becomes 35 and the list is 36..40.
            if (pageNum > showCnt) {
                var start = showCnt + ((pageNum - showCnt) / 3)
                if (pageNum - start > 6) {
                    start = pageNum - 5
                }
                for (k in (start + 1)..pageNum) {
                    output.add(k)
                }
            }
            return output
        }

        fun <T> newItemsSince(itemList: List<T>, oldItemList: List<T>): java.util.ArrayList<T>? {
            // Takes itemList's elements past oldItemList's size without comparing them, so old
            // size 3 and new size 5 give items 3 and 4. An empty list on either side, or no
            // growth, gives null.
            if (itemList.isNotEmpty() && oldItemList.isNotEmpty() && itemList.size > oldItemList.size) {
                val temp = arrayListOf<T>()
                for (k in oldItemList.size until itemList.size) {
                    temp.add(itemList[k])
                }
                return temp
            }
            return null
        }

        fun filterAdItems(data: List<*>): ArrayList<AdItem> {
            // Keeps only AdItem elements in their original order; nulls and other types are
            // dropped.
            return data.filterIsInstance<AdItem>().toCollection(arrayListOf())
        }
    }
}
