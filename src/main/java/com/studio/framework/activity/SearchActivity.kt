package com.studio.framework.activity

import android.content.Context
import android.content.Intent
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
import com.studio.framework.databinding.ActivitySearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.BaseActivity2
import unnamed.BaseListAdapter
import unnamed.MovieItemAdapter
import unnamed.StatusLayoutManager
import unnamed.SuggestKeyCoroutine3
import unnamed.Video

/**
 * Search results of one keyword (extra "key"): every search source of AppConfig is asked at once
 * and its videos are added to a 3-column grid as they arrive (SearchRefreshAdapterCoroutine).
 * Results of the duoduo source (id 100) are kept in [videoMap] and those of the shorts sources in
 * [smallVideos]; the two cards above the grid open them in a popup.
 */
class SearchActivity : BaseActivity2(), MaterialSearchBar.b {
    lateinit var binding: ActivitySearchBinding
    lateinit var mCommonAdapter: BaseListAdapter<Video, BaseViewHolder>
    lateinit var statusLayoutManager: StatusLayoutManager

    /** Duoduo results by video id, in arrival order. */
    @JvmField val videoMap = LinkedHashMap<String, Video>()
    /** Results of the shorts sources. */
    @JvmField val smallVideos = ArrayList<Video>()
    /** Names suggested for [inputKey] (SearchSuggestionUpdater fills it). */
    @JvmField val suggestionList = ArrayList<String>()
    /** The keyword of the current (or last) search. */
    @JvmField var query: String? = null
    @JvmField var lastKeyword: String? = null
    /** The text typed in the bar. */
    @JvmField var inputKey: String? = null
    @JvmField var isSearching = false

    private var searchJob: Job? = null
    private var suggestJob: Job? = null

    override fun createContentView(): View {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCommonAdapter = MovieItemAdapter(ArrayList())
        mCommonAdapter.setItemClickListener { _, _, position -> MovieDetailActivity.IntentLauncher.startWithDefaults(this, mCommonAdapter.getItem(position), 5, 12) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = mCommonAdapter
        statusLayoutManager = StatusLayoutManager.Builder(binding.recyclerView).build()
        binding.refreshLayout.setOnRefreshListener { query?.let { search(it) } }
        binding.back.setOnClickListener { finish() }
        binding.searchBar.setOnSearchActionListener(this)
        binding.lyDouban.setOnClickListener { lifecycleScope.launch { DuoDuoVideoDialogCoroutine(this@SearchActivity, null).invokeSuspend(Unit) } }
        binding.lySmallVideo.setOnClickListener { lifecycleScope.launch { SmallVideoDialogCoroutine(this@SearchActivity, null).invokeSuspend(Unit) } }
        // Typed text asks the search sources for suggestions (SuggestKeyCoroutine3).
        binding.searchBar.H.doAfterTextChanged { text ->
            val input = text?.toString().orEmpty()
            if (input.isNotBlank()) {
                inputKey = input
                suggestJob?.cancel()
                suggestJob = lifecycleScope.launch(Dispatchers.IO) { SuggestKeyCoroutine3(this@SearchActivity, input).getSuggestKeys() }
            }
        }
        val key = intent.getStringExtra("key") ?: ""
        binding.searchBar.findViewById<TextView>(R.id.mt_placeholder).text = key
        search(key)
    }

    /** Starts a new search of [key]; a search still running is cancelled. */
    fun search(key: String) {
        searchJob?.cancel()
        query = key
        lastKeyword = key
        isSearching = true
        videoMap.clear()
        smallVideos.clear()
        mCommonAdapter.setItems(ArrayList())
        updateSearchState()
        statusLayoutManager.showLoading()
        binding.refreshLayout.isRefreshing = true
        val ids = ArrayList<Long>(AppConfig.getSearchMovieTypeList())
        if (ids.contains(12L) && !ids.contains(AppConfig.dandanzSearchAndTopSourceId)) {
            ids.add(AppConfig.dandanzSearchAndTopSourceId)
        }
        for (id in AppConfig.getShortsSourceList()) if (!ids.contains(id)) ids.add(id)
        searchJob = lifecycleScope.launch {
            ids.map { id ->
                launch(Dispatchers.IO) {
                    // A source whose provider cannot be built (e.g. an unset id 0) is skipped.
                    val source = runCatching { AppConfig.getSource(id) }.getOrNull() ?: return@launch
                    source.search(1, key, null).catch { }.collect { video ->
                        if (video != null) withContext(Dispatchers.Main) { addVideo(id, video) }
                    }
                }
            }.joinAll()
            isSearching = false
            binding.refreshLayout.isRefreshing = false
            if (mCommonAdapter.itemCount == 0) statusLayoutManager.showEmpty()
            updateSearchState()
        }
    }

    private suspend fun addVideo(sourceId: Long, video: Video) {
        when {
            AppConfig.isSmallVideoSource(sourceId) -> smallVideos.add(video)
            sourceId == DUODUO_SOURCE -> {
                SearchAddVideoCoroutine(this, video, null).invokeSuspend(Unit)
                return
            }
            else -> {
                // The first video of the grid closes the loading state; the next ones are appended.
                if (mCommonAdapter.itemCount == 0) SearchRefreshAdapterCoroutine(this, video, null).invokeSuspend(Unit)
                else SearchAppendVideoCoroutine(this, video, null).invokeSuspend(Unit)
                return
            }
        }
        updateSearchState()
    }

    /** Shows the duoduo and shorts cards when they have results, with the shorts count. */
    fun updateSearchState() {
        binding.lyDouban.visibility = if (videoMap.isEmpty()) View.GONE else View.VISIBLE
        binding.lySmallVideo.visibility = if (smallVideos.isEmpty()) View.GONE else View.VISIBLE
        binding.smNumTv.text = smallVideos.size.toString()
    }

    override fun i(text: Editable) {
        if (text.isBlank()) return
        search(text.toString())
        binding.searchBar.findViewById<TextView>(R.id.mt_placeholder).text = query
        binding.searchBar.i()
    }

    override fun u(enabled: Boolean) {
        if (!enabled) {
            val placeholder = binding.searchBar.findViewById<TextView>(R.id.mt_placeholder)
            placeholder.visibility = View.VISIBLE
            placeholder.text = query
        }
    }

    override fun r(buttonCode: Int) {
        if (buttonCode == 2) finish()
    }

    /** Opens the screen for a keyword. */
    object Starter {
        @JvmStatic
        fun start(context: Context, key: String?) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra("key", key))
        }
    }

    /** The same start, under the name other screens use. */
    object IntentLauncher {
        @JvmStatic
        fun start(context: Context, key: String?) = Starter.start(context, key)
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_TYPE = 0
        const val clinitMarker = 0
        const val DUODUO_SOURCE = 100L
    }
}
