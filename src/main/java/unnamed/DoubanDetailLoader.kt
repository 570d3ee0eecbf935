/*
 * Fetches a Douban detail page over HTTP and fills a DoubanDetailFragment from it. load enqueues
 * an OkHttp call, and its callback sends failures to a handler that shows a network-error toast
 * and ends loading, while successful responses go to a parser running on Dispatchers.Default. The
 * parser reads the page's ld+json script block into a DoubanMovie with Gson, then scans "label:
 * value" lines to set fields on the fragment's detailCallback, posting UI work to the main thread.
 * Both the normal and the exception path of the parser end by calling finishLoading on the main
 * thread.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.metasteam.cn.R
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DoubanDetailLoader(
    private val fragment: DoubanDetailFragment,
    private val url: String,
) {

    fun load() {
        // A new OkHttpClient is built on each load call; enqueue runs the request asynchronously
        // and reports back through DoubanDetailCallback.
        val httpClient: OkHttpClient = OkHttpClient()
        val requestBuilder: Request.Builder = Request.Builder()
        requestBuilder.url(url)
        val newCall = httpClient.newCall(requestBuilder.build())
        newCall.enqueue(DoubanDetailCallback(fragment))
    }

    class DoubanDetailCallback(
        private val fragment: DoubanDetailFragment,
    ) : okhttp3.Callback {

        override fun onFailure(call: okhttp3.Call, e: IOException) {
            // OkHttp calls back on its own threads, so the work is moved into the fragment's
            // lifecycleScope, which is cancelled when the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                DoubanDetailFailureHandler(fragment).run()
            }
        }

        override fun onResponse(call: okhttp3.Call, response: Response) {
            // Reading the body is blocking, and the regex scans are CPU work, so both stay off the
            // main thread.
            fragment.lifecycleScope.launch(Dispatchers.Default) {
                DoubanDetailParser(response, fragment).run()
            }
        }

    }


    class DoubanDetailFailureHandler(
        private val fragment: DoubanDetailFragment,
    ) {

        suspend fun run() {
            // The toast and finishLoading touch the UI, so they are switched onto the main thread.
            withContext(Dispatchers.Main) {
                DoubanNetErrorToast().show()
                fragment.finishLoading()
            }
        }

    }

    class DoubanNetErrorToast {

        fun show() {
            val application: Context = AppContextHolder.context
            val str: String = application.getString(R.string.net_error)
            AppUtils.showStyledToast(str)
        }

    }

    class DoubanDetailParser(
        private val response: Response,
        private val fragment: DoubanDetailFragment,
    ) {

        suspend fun run() {
            try {
                // string() reads the whole body into memory; a null or empty body, or one without
                // the ld+json marker, skips all parsing but still reaches the finisher below.
                val html: String? = response.body?.string()
                val pattern1 = Pattern.compile("application/ld\\+json\">([\\s\\S]*?)</script")
                // Matches "label: value" lines of the info block
                val fieldRegex = Regex(">([^:<>]+):(.*?)<br")
                val pattern2 = Pattern.compile("<[^<>]+>")
                if (html != null && html.isNotEmpty() && html.contains("application/ld")) {
                    // The title is only pushed while the fragment still reports it is loading.
                    if (fragment.loading) {
                        DoubanDetailFragment.loadDetail(fragment, DoubanDetailFragment.extractTitle(TextHelper.prepare(html)))
                    }
                    // pattern1 lazily captures the text between the ld+json opening tag and the
                    // first following "</script", so only the first such block is used.
                    val matchers2 = pattern1.matcher(TextHelper.prepare(html))
                    if (matchers2.find()) {
                        val str: String = matchers2.group(1)
                        try {
                            val movie = Gson().fromJson<DoubanMovie>(
                                str,
                                DoubanDetailTypeToken().type
                            )!!
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                onDoubanDetailParsed(fragment, movie)
                            }
                        } catch (e: Exception) {
                            // A Gson failure is swallowed here so the info-block scan below still
                            // runs.
                            e.toString()
                        }
                    }
                    // For ">片长: <span>120分钟</span><br", group 1 is "片长" and group 2 is "
                    // <span>120分钟</span>", which tag stripping and trim turn into "120分钟".
                    for (match in fieldRegex.findAll(TextHelper.prepare(html))) {
                        val s: String = match.groups[1]!!.value
                        val group: String = match.groups[2]!!.value
                        val replaceAll: String = pattern2.matcher(group).replaceAll("")
                        val format: String = replaceAll.trim()
                        withContext(Dispatchers.Main) {
                        // A null detailCallback skips the line. The casts throw if it is not a
                        // DoubanMovie, and the outer catch then ends the scan and runs the
                        // finisher.
                        if (fragment.detailCallback != null) {
                            when (s) {
                                "制片国家/地区" -> (fragment.detailCallback as DoubanMovie).setCountry(format)
                                "又名" -> {
                                    (fragment.detailCallback as DoubanMovie).setOtherName(format)
                                    // The alternative-name hook runs on Dispatchers.IO, separately
                                    // from the setters.
                                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                                        onOtherNameParsed(fragment, format)
                                    }
                                }

                                "片长" -> (fragment.detailCallback as DoubanMovie).setDuration(format)
                                "类型" -> (fragment.detailCallback as DoubanMovie).setTypeStr(format)
                                "语言" -> (fragment.detailCallback as DoubanMovie).setLang(format)
                                "上映日期" -> (fragment.detailCallback as DoubanMovie).setDatePublished(format)
                            }
                            // The update is posted for every matched line, including labels that
                            // have no setter in the when above.
                            val detail = fragment.detailCallback as DoubanMovie
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                onDoubanInfoUpdated(fragment, detail)
                            }
                        }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    DoubanDetailFinisher(fragment).run()
                }
            } catch (e: Exception) {
                e.toString()
                // The exception path also runs the finisher, so loading ends even when parsing
                // fails.
                withContext(Dispatchers.Main) {
                    DoubanDetailFinisher(fragment).run()
                }
            }
        }

    }


    class DoubanDetailFinisher(
        private val fragment: DoubanDetailFragment,
    ) {

        /**
         * Runs on the caller's thread; both callers invoke it inside Dispatchers.Main.
         */
        fun run() {
            fragment.finishLoading()
        }

    }

    /**
     * Carries the DoubanMovie type to Gson.
     */
    class DoubanDetailTypeToken : TypeToken<DoubanMovie>()

}
