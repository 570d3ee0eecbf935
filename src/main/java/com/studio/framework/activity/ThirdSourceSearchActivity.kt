package com.studio.framework.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mancj.materialsearchbar.MaterialSearchBar
import com.metasteam.cn.R
import com.studio.framework.databinding.ActivityOtherSourceSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.BaseActivity2
import unnamed.BaseListAdapter
import unnamed.MovieItemAdapter
import unnamed.MultiTypeListener
import unnamed.StatusLayoutManager
import unnamed.Video
import unnamed.getSuggestKeyByInput

/**
 * Search inside one source (extra "sourceId", opened from a source's own screen): the typed keyword
 * is searched in that source only; the first video replaces the grid
 * (ThirdSourceSearchRefreshCoroutine), the next ones are appended (ThirdSourceAppendVideoCoroutine).
 */
class ThirdSourceSearchActivity : BaseActivity2(), MaterialSearchBar.b {
    lateinit var binding: ActivityOtherSourceSearchBinding
    lateinit var mCommonAdapter: BaseListAdapter<Video, BaseViewHolder>
    lateinit var statusLayoutManager: StatusLayoutManager

    /** The source searched. */
    @JvmField var searchId: Long = 0L
    /** The results of the current search. */
    @JvmField val videos = ArrayList<Video>()
    @JvmField val searchResults: ArrayList<Video> = videos
    /** The keyword of the current search, and the text typed in the bar. */
    @JvmField var keyword: String? = null
    @JvmField var currentKeyword: String? = null
    /** Suggestions for [currentKeyword] (SuggestUpdateCoroutine fills them) and whether they stopped. */
    @JvmField val suggestKeys = ArrayList<String>()
    @JvmField var suggestCancelled = false
    @JvmField var isSearching = false

    private var searchJob: Job? = null
    private var suggestJob: Job? = null

    override fun createContentView(): View {
        binding = ActivityOtherSourceSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchId = intent.getLongExtra("sourceId", AppConfig.movieSource)
        mCommonAdapter = MovieItemAdapter(ArrayList())
        mCommonAdapter.addChildClickViewIds(R.id.item_ly)
        mCommonAdapter.setOnItemChildClickListener(MultiTypeListener(this, 2))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = mCommonAdapter
        statusLayoutManager = StatusLayoutManager.Builder(binding.recyclerView).build()
        binding.refreshLayout.setOnRefreshListener { keyword?.let { search(it) } }
        binding.searchBar.setOnSearchActionListener(this)
        // Typed text asks the source for suggestions (getSuggestKeyByInput, SuggestKeyCoroutine2.kt).
        binding.searchBar.H.doAfterTextChanged { text ->
            val input = text?.toString().orEmpty()
            if (input.isNotBlank()) {
                currentKeyword = input
                suggestCancelled = false
                suggestJob?.cancel()
                suggestJob = lifecycleScope.launch(Dispatchers.IO) { getSuggestKeyByInput(input) }
            }
        }
        binding.searchBar.r()
    }

    /** Searches [key] in the source; a search still running is cancelled. */
    fun search(key: String) {
        searchJob?.cancel()
        keyword = key
        isSearching = true
        suggestCancelled = true
        statusLayoutManager.showLoading()
        binding.refreshLayout.isRefreshing = true
        val source = AppConfig.getSource(searchId)
        searchJob = lifecycleScope.launch {
            var count = 0
            withContext(Dispatchers.IO) {
                source.search(1, key, null).catch { }.collect { video ->
                    if (video != null) withContext(Dispatchers.Main) {
                        if (count++ == 0) ThirdSourceSearchRefreshCoroutine(this@ThirdSourceSearchActivity, video, null).invokeSuspend(Unit)
                        else {
                            videos.add(video)
                            ThirdSourceAppendVideoCoroutine(this@ThirdSourceSearchActivity, video, null).invokeSuspend(Unit)
                        }
                    }
                }
            }
            isSearching = false
            binding.refreshLayout.isRefreshing = false
            if (count == 0) {
                videos.clear()
                mCommonAdapter.setItems(videos)
                statusLayoutManager.showEmpty()
            }
        }
    }

    /** The search is no longer waiting: the bar stops offering suggestions for it. */
    fun updateSearchState() {
        suggestKeys.clear()
        binding.searchBar.setSuggestions(suggestKeys)
    }

    override fun i(text: Editable) {
        if (text.isBlank()) return
        search(text.toString())
        binding.searchBar.findViewById<TextView>(R.id.mt_placeholder).text = keyword
    }

    override fun u(enabled: Boolean) {
        if (!enabled) {
            val placeholder = binding.searchBar.findViewById<TextView>(R.id.mt_placeholder)
            placeholder.visibility = View.VISIBLE
            placeholder.text = keyword
        }
    }

    override fun r(buttonCode: Int) {
        if (buttonCode == 2) finish()
    }

    companion object {
        const val CLINIT = 0
        const val CLINIT_MARKER = 0
        const val REQUEST_CODE = 0
    }
}
