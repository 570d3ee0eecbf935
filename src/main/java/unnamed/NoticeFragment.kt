/*
 * Shows system notices in a paged list with pull-to-refresh and a load-more footer. Both triggers
 * go through loadData(Boolean), which sets the page and fetches it on the IO dispatcher. On Main
 * it then appends the page to items, the same list the adapter was built with, and updates the
 * refresh and load-more state. After that UI update, a non-empty page is passed to
 * readMetaSystemNoticeList, still on IO.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.databinding.FragmentCommonListBinding
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NoticeFragment : LazyBindingFragment<FragmentCommonListBinding>() {

    private val items: ArrayList<MetaSystemNotice> = arrayListOf()
    @JvmField
    val adapter: NoticeAdapter = NoticeAdapter(items)
    private lateinit var layoutManager: LinearLayoutManagerWrapper

    private var page = PAGE_START

    companion object {
        const val PAGE_START = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        adapter.loadMore()
            .setOnLoadMoreListener {
                loadData(false)
            }
        adapter.loadMore().isEnabled = true
        adapter.loadMore().isAutoLoad = false

        layoutManager = LinearLayoutManagerWrapper(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // The first page is requested at once with the spinner showing, and hasMore stays false
        // until that page's size is known.
        binding.refreshLayout.isRefreshing = true
        adapter.loadMore().setHasMore(false)
        loadData(true)
    }

    /**
     * Left empty, because loading here is driven by loadData(Boolean).
     */
    override fun loadData() {

    }

    /**
     * 睇系统通告
     */
    fun loadData(isRefresh: Boolean) {
        // Refresh restarts at page 0 with an empty list, and each load-more adds one, so two
        // load-mores request page 2.
        if (isRefresh) {
            page = PAGE_START
            items.clear()
        } else {
            page++
        }

        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {

            // A page of 10 or more items marks more to load, so 7 results, for example, turn
            // load-more off.
            withContext(Dispatchers.IO) {

                // 读取下一页
                val list: List<MetaSystemNotice> =
                    LocalDataRepository.getAllMetaSystemNotice(page)
                // Items are appended on Main, where the adapter reads the same list.
                Timber.d("NoticeFragment 远程读取下一页 ${list.size} 个 page $page")

                // 请求数据回到UI线程
                withContext(Dispatchers.Main) {
                    // 添加
                    items.addAll(list)
                    // 通知加载更多组件加载更多结束
                    adapter.loadMore().setHasMore(list.size >= 10)
                    binding.refreshLayout.isRefreshing = false
                    adapter.loadMore().loadComplete()
                    adapter.setItems(items)
                }

                // Runs after the Main block returns, still on IO, and is skipped for an empty
                // page.
                if (list.size > 0) {
                    LocalDataRepository.readMetaSystemNoticeList(list)
                }
            }
        }
    }
}
