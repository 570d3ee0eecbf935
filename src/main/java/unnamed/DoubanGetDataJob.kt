/*
 * Builds a Douban subject-search URL from the fragment's page, selected theme and filter map,
 * fetches it with OkHttp on the IO dispatcher, parses it with Gson and appends the results to the
 * adapter on the main thread. A refresh resets page to 0 and clears the adapter, while a load-more
 * advances page by one. Both the success and failure paths stop the refresh spinner, reset the
 * load-more state and hide the loading view.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.net.URLEncoder
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 *
 * 获取豆瓣媒体列表数据
 * @param [refresh] 是否刷新
 */
suspend fun CategoryListFragment.getData(refresh: Boolean) {
    // Page must be set before the URL is built, because start is derived from it.
    if (refresh) {
        page = 0
        adapter.setList(arrayListOf())
    } else {
        page += 1
    }
    // Pages are 20 items each, for example page 2 gives start=40.
    var url = "https://movie.douban.com/j/new_search_subjects?range=0,10&start=" + page * 20
    // The first theme means no theme filter, so it contributes an empty tag.
    val tagStr = if (selectedTheme == themeList[0]) "" else selectedTheme
    var paramTag = tagStr
    // A real tags choice is joined after the theme with a comma; for example theme A with tag B
    // gives A,B.
    if (selectedFilters.containsKey("tags") && selectedFilters["tags"] != "全部特色") {
        if (paramTag.isNotEmpty()) paramTag += ",${selectedFilters["tags"]}"
        else paramTag = "${selectedFilters["tags"]}"
    }
    url += "&tags=${URLEncoder.encode(paramTag, "utf-8")}"
    // Each parameter ends with '&', and the last one is stripped after the loop.
    url += "&"
    for (filter in selectedFilters) {
        Timber.d("getData: ${filter.key} == ${filter.value}")
        // Blank values, a lone comma and catch-all values are skipped, and so is tags, which is
        // already merged above.
        if (filter.value.isNullOrBlank() || filter.value == "," || filter.value.contains("全部"))
            continue
        if (filter.key == "tags")
            continue
        // year_range becomes an inclusive from,to pair: a decade label such as 80年代 gives
        // 1980,1989, the earlier option gives 1,1959, and a single year Y gives Y,Y.
        if (filter.key == "year_range") {
            var value: String? = filter.value
            value = if (value.contains("全部")) {
                null
            } else if (value.contains("更早")) {
                "1,1959"
            } else if (value.contains("年代")) {
                value = value.replace("年代", "")
                if (value.length == 2) {
                    value = "19$value"
                }
                try {
                    val year = Integer.parseInt(value)
                    "$year,${year + 9}"
                } catch (e: Exception) {
                    // An unparseable decade gives null, so no year_range parameter is added.
                    null
                }

            } else {
                "${value},${value}"
            }
            if (!value.isNullOrEmpty()) {
                url += "${filter.key}=${value}"
                url += "&"
            }
        } else if (filter.key == "sort") {
            // Each sort label maps to a one-letter code; any other label adds no sort parameter.
            when (filter.value) {
                "最新上映" -> {
                    url += "${filter.key}=R"
                    url += "&"
                }
                "评分最高" -> {
                    url += "${filter.key}=S"
                    url += "&"
                }
                "近期热门" -> {
                    url += "${filter.key}=U"
                    url += "&"
                }
                "标记最多" -> {
                    url += "${filter.key}=T"
                    url += "&"
                }
            }
        } else {
            // Only these values are URL-encoded; year ranges and sort codes are appended as they
            // are.
            url += "${filter.key}=${URLEncoder.encode(filter.value, "utf-8")}"
            url += "&"
        }
    }
    if (url.endsWith("&")) {
        url = url.substring(0, url.length - 1)
    }
    Timber.d("getData: req url == $url")
    stateLayout.showSuccessLayout()
    withContext(Dispatchers.IO) {
        try {
            // execute() blocks, which is why the request stays inside the IO context.
            val client = OkHttpClient()
            val call = client.newCall(Request.Builder().apply {
                url(url)
            }.build()).execute()
            Timber.d("getData: response received")
            val context = call.body?.string()
            val doubanResult = Gson().fromJson(context, DoubanResult::class.java)
            // The UI work is launched separately, so getData can return before it runs.
            lifecycleScope.launch(Dispatchers.Main) {
                stateLayout.showSuccessLayout()
                if (binding.refreshLayout != null) {
                    if (refresh) binding.refreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // When data is null nothing is added, but load-more still completes.
                doubanResult.data?.let {
                    adapter.addData(it)
                }
                hideLoading()
            }

        } catch (e: Exception) {
            Timber.d("getData: request failed")
            // On failure the list is left unchanged, and page keeps the value it was advanced to.
            lifecycleScope.launch(Dispatchers.Main) {
                if (binding.refreshLayout != null) {
                    if (refresh) binding.refreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    adapter.loadMoreModule.loadMoreComplete()
                }
                hideLoading()
            }
        }
    }
}
