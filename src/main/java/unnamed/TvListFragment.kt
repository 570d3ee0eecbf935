/*
 * A lazily bound fragment that shows theme catalogs in a three-column grid. The catalogs are built
 * by fetching tags for each source id in items, one source after another, and appending the
 * results to the adapter. onResume starts a load only when the fragment is visible, the adapter is
 * empty and more than 2000 ms have passed since the last attempt. It then picks a path from the
 * incognito flag and the repository sync timestamp. getAllThemeAndCatalog is shared by onResume,
 * pull-to-refresh and the status retry. After its tag flow ends, a background thread loads tags
 * and categories for every source.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentZhiboBinding
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TvListFragment : LazyBindingFragment<FragmentZhiboBinding>() {
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onViewCreated. onResume reads it, so onResume relies on the view having been
     * created first.
     */
    lateinit var mAdapter: CatalogAdapter
    /**
     * Holds the wall-clock milliseconds of the last load attempt started from onResume.
     */
    var lastLoadTime: Long = 0
    /**
     * Source ids whose tags are fetched in list order.
     */
    val items = ArrayList<Long>()
    /**
     * Written from an IO coroutine and cancelled from the main thread, hence volatile.
     */
    @Volatile
    private var loadJob: Job? = null
    override fun onResume() {
        super.onResume()
        if (isVisible && mAdapter.data.size == 0) {
            val currentTime = System.currentTimeMillis()
            // The timestamp is updated before the load finishes, so failed loads are throttled
            // too. For example, a last attempt at 10000 and a resume at 11500 gives 1500, which is
            // not above 2000, so nothing loads; a resume at 12500 loads.
            if (currentTime - lastLoadTime > 2000) {
                lastLoadTime = currentTime
                Timber.d("${javaClass.simpleName}@${hashCode()}")

                // Settings are read off the main thread. UI work is relaunched on Main.
                lifecycleScope.launch(Dispatchers.Default) {
                    if (Setting.isIncognito()) {
                        Timber.d("${javaClass.simpleName}@${hashCode()} - 无痕状态不支持")

                        lifecycleScope.launch(Dispatchers.Main) {
                            getAllThemeAndCatalog()
                            // Source 6's catalog is only logged here. flowWithLifecycle pauses
                            // collection below STARTED, and join waits for it to end before the
                            // warm-up thread starts.
                            ActionTracker.getSource(6).getCatalog(1, null).filterNotNull()
                                .catch { Timber.e(it, "${javaClass.simpleName}@${hashCode()}") }
                                .onEach { Timber.d("${javaClass.simpleName}@${hashCode()} - it=${it.title}") }
                                .flowWithLifecycle(lifecycle)
                                .flowOn(Dispatchers.Default)
                                .onCompletion {
                                    // This sits after flowOn, so it runs in lifecycleScope's main
                                    // context, where touching views is allowed.
                                    binding.refreshLayout.isRefreshing = false
                                }
                                .launchIn(lifecycleScope).join()
                            // A plain thread is used because getOrPut2Blocking blocks. Each
                            // source's exception is caught separately, so one failing source does
                            // not stop the rest.
                            Thread {
                                items.takeIf { it.isNotEmpty() }?.forEach { data ->


                                    try {
                                        val source = SourceCache.getOrPut2Blocking(data)
                                        source.loadTags()
                                        source.loadCategory()
                                    } catch (e: Exception) {
                                        Timber.e(e, "loadContent")
                                    }
                                }
                            }.start()


                        }

                    } else if (Setting.getRepositorySyncTimestamp() == 0L) {
                        Timber.d("${javaClass.simpleName}@${hashCode()} - 无数据状态首次加载")
                        lifecycleScope.launch(Dispatchers.Main) {
                            // A sync timestamp of 0 means no repository data yet, so the sources
                            // are loaded first.
                            loadZhiboSources(this@TvListFragment)
                        }

                    } else {
                        Timber.d("${javaClass.simpleName}@${hashCode()} - 正常加载")
                        // Safe to call from Default because the method launches its own coroutine.
                        getAllThemeAndCatalog()
                    }
                }
            }
        }
        Timber.d("${javaClass.simpleName}@${hashCode()}")
    }

    /**
     * Loading is driven by onResume instead of the lazy-load hook.
     */
    override fun loadData() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = CatalogAdapter()
        binding.refreshLayout.setColorSchemeResources(R.color.highlight)
        binding.refreshLayout.setOnRefreshListener { getAllThemeAndCatalog() }
        binding.recyclerView.layoutManager = GridLayoutManagerWrapper(requireContext(), 3)
        binding.recyclerView.adapter = mAdapter
        // Forwards clicks on each bound item's container, with its model and position, to the
        // shared adapter callback.
        mAdapter.onItemBind = { model, parent, view, position ->
            parent.findViewById<View>(R.id.container).setOnClickListener {
                SourceAdapter.adapterEventCallback.onStar(model,position,parent,view)
            }
        }
        // Wraps the refresh layout with error and empty states. Retry reloads through
        // getAllThemeAndCatalog.
        StatusLayoutManager.Builder(binding.refreshLayout).apply {
            backgroundColor = ThemeColors.instance.getColor(appContext, R.color.theme)
            statusListener = {
                clickRetry {
                    getAllThemeAndCatalog()
                }
                error {
                    errorIcon(R.drawable.status_neterror, R.color.tag_star_yellow)
                }
                empty {
                    emptyIcon(R.drawable.status_empty, R.color.tag_star_yellow)
                }
            }
        }.build()




    }

    fun getAllThemeAndCatalog() {

        // 发射所有主题
        loadJob?.cancel()
        lifecycleScope.launch() {
            // Results are appended as they arrive, so the list is cleared first.
            mAdapter.setList(mutableListOf())
            Timber.d("${javaClass.simpleName}@${hashCode()}")
            binding.refreshLayout.isRefreshing = true
            withContext(Dispatchers.IO) {

                // flatMapConcat collects each source's tag flow only after the previous one ends,
                // which keeps items order. The inner catch swallows a source's error, so the next
                // source still loads.
                loadJob = items.asFlow()
                    .flatMapConcat { sourceId ->
                        Timber.d("${javaClass.simpleName}@${hashCode()} - sourceId=$sourceId")
                        ActionTracker.getSource(sourceId).fetchTags(1, null).map { ThemeCatalog(it) }
                            .catch { Timber.e(it, "${javaClass.simpleName}@${hashCode()}") }
                    }
                    .catch {
                        Timber.e(it, "${javaClass.simpleName}@${hashCode()}")
                        withContext(Dispatchers.Main) {
                            binding.refreshLayout.isRefreshing = false
                        }
                    }
                    .onEach {
                        Timber.d("${javaClass.simpleName}@${hashCode()} - it=${it.theme.title}")
                        // onEach runs on IO because it sits above flowOn, so the adapter update is
                        // moved onto lifecycleScope's main thread.
                        lifecycleScope.launch {
                            mAdapter.addData(it)
                        }
                    }
                    .onCompletion {
                        Timber.d("${javaClass.simpleName}@${hashCode()}")
                        withContext(Dispatchers.Main) {
                            binding.refreshLayout.isRefreshing = false
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    Thread {
                                        items.takeIf { it.isNotEmpty() }?.forEach { data ->


                                            try {
                                                val source = SourceCache.getOrPut2Blocking(data)
                                                source.loadTags()
                                                source.loadCategory()
                                            } catch (e: Exception) {
                                                Timber.e(e, "loadContent")
                                            }
                                        }
                                    }.start()
                                }
                            }
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(lifecycleScope)

            }
        }
    }


}
