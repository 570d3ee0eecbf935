/*
 * Loads one page of video columns into a MovieAllFeatureFragment's adapter. Paging and UI state
 * are reset or advanced on the main thread first. The source flow is then collected in the
 * fragment's lifecycleScope, with upstream work on Dispatchers.Default. Valid columns and ad
 * positions are buffered until the flow completes, and only then are the adapter and snackbar
 * updated.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class VideoDataLoadContinuation(
    private var fragment: MovieAllFeatureFragment,
    private var refresh: Boolean
) {
    suspend fun invokeSuspend() {
        // Read once before loading; an empty list means no ad positions are recorded for this
        // page.
        val adShowIndex = ActionTracker.nativeUnitShowIndex.isNotEmpty()
        withContext(Dispatchers.Main) {
            // A refresh clears the list and restarts at page 1; otherwise the page is advanced
            // before the request, so the new value is requested.
            if (refresh) {
                fragment.mAdapter.setList(arrayListOf())
                fragment.page = 1
            } else fragment.page++
            fragment.getBinding().refreshLayout.setRefreshing(true)
            fragment.mAdapter.getLoadMoreModule().setEnableLoadMore(false)
        }
        val datas = arrayListOf<VideoColumn>()
        val adIndex = ArrayList<Int>()
        val featureCacheMin = ActionTracker.featureCacheMin
        // count is the 1-based position of each accepted column on this page.
        var count = 0
        ActionTracker.getSource(fragment.sourceKey)
            .loadColumns(fragment.page, ProviderOptions.ofCacheTime(featureCacheMin))
            .catch { e ->
                Timber.e(e)
                // catch sits upstream of flowOn and so runs on Dispatchers.Default, hence the
                // launch; onCompletion below still runs afterwards with the columns that arrived
                // before the error.
                fragment.lifecycleScope.launch {
                    // The failed page is requested again by the next load.
                    if (!refresh) fragment.page--
                    fragment.finishLoading()
                }
            }
            .onEach {
                // Null or unnamed columns are skipped, so they neither count toward ad positions
                // nor reach the adapter.
                if (it == null || it.name.isNullOrBlank()) Timber.d("IEX46646 $it")
                else {
                    Timber.d("eqhiouh4327 ${it.name}")
                    Timber.d("eqhiouh4327 $it")
                    count = count + 1
                    datas.add(it)
                    if (adShowIndex) {
                        when (count) {
                            // For example, 25 accepted columns give adIndex [1, 7, 13, 20], while
                            // 10 give [1, 7].
                            1, 7, 13, 20 -> {
                                Timber.d("kjuihui877787 eqhiouh4327 $count")
                                adIndex.add(count)
                            }
                            else -> {}
                        }
                    }
                }
            }
            .onCompletion {
                // This block also runs on Dispatchers.Default, so adapter and view work is
                // launched in lifecycleScope.
                fragment.lifecycleScope.launch {
                    fragment.finishLoading()
                    // For example, two columns with 4 and 5 videos become one VideoItemList of 9
                    // videos, which is appended even on refresh because the list was already
                    // cleared.
                    if (datas.size < 3) {
                        // 栏目少于 3 个时，把所有视频合并成一个列表
                        val result = VideoItemList(datas.flatMap { it.videos })
                        fragment.mAdapter.addData(result)
                    } else {
                        if (refresh) fragment.mAdapter.setList(datas)
                        else fragment.mAdapter.addData(datas)
                    }
                    Timber.d("i834sdf5476 $adIndex")
                    SnackbarHelper.show(
                        fragment.lifecycleScope,
                        fragment.getBinding().root,
                        FragmentAction(fragment, 1),
                        AdIndexAction(fragment, adIndex, 0)
                    )
                }
            }
            .flowOn(Dispatchers.Default)
            .launchIn(fragment.lifecycleScope)
    }
}
