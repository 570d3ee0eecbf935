/*
 * Shows video search results in a list and loads further pages as the user asks for them. Results
 * come either as JSON passed in the launching intent or from repository.search. searchData appends
 * each page to the shared results list and hands only the newly loaded items to a ResultsUpdate on
 * the UI thread. currentPage tracks how far loading has got. One GSYVideoHelper and one option
 * builder are shared with SearchAdapter so that list rows play video through the same player.
 */
package com.obvador.baseapp.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvador.baseapp.databinding.ActivitySearchBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mancj.materialsearchbar.MaterialSearchBar
import com.metasteam.cn.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppData
import unnamed.BaseActivity
import unnamed.LoadMoreListener
import unnamed.LogUtil
import unnamed.RefreshCallback
import unnamed.RefreshHelper
import unnamed.RefreshListener
import unnamed.ResourceCompat
import unnamed.ResultsUpdate
import unnamed.ScrollListener
import unnamed.SearchAdapter
import unnamed.VideoCallback
import unnamed.VideoData
import unnamed.VideoItem

class YGSearchListActivity : BaseActivity(), MaterialSearchBar.OnSearchActionListener {
    companion object {
        const val START_INDEX = 0
    }

    private lateinit var binding: ActivitySearchBinding
    /**
     * The page number and keyword passed to search decide what it returns, and each result is
     * emitted as a separate VideoItem on a Flow.
     */
    private val repository = AppData.createRepository(2L)
    private val results: MutableList<VideoItem> = mutableListOf()

    /**
     * Holds the last page requested. A refresh resets it to 1, a load-more adds 1, and an empty
     * response takes it back.
     */
    private var currentPage = 1
    private var pageCounter = 0
    private var retryCount = 0

    /**
     * Set in onCreate and replaced by each confirmed non-blank search. Button code 3 and closing
     * the search bar both restore this value as the placeholder text.
     */
    private lateinit var searchKeyword: String

    private lateinit var mAdapter: SearchAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private var videoData: VideoData? = null

    private lateinit var smallVideoHelper: GSYVideoHelper
    private lateinit var gsySmallVideoHelperBuilder: GSYVideoHelper.GSYVideoHelperBuilder

    private lateinit var refreshHelper: RefreshHelper

    /**
     * Code 2 closes the screen. Code 3 puts the current keyword back into the placeholder before
     * calling e() on the search bar.
     */
    override fun onButtonClicked(buttonCode: Int) {
        when (buttonCode) {
            2 -> this@YGSearchListActivity.finish()
            3 -> {
                binding.searchBar.findViewById<TextView>(R.id.mt_placeholder).text = searchKeyword
                binding.searchBar.e()
            }
        }
    }

    /**
     * When the bar is closed, the placeholder shows the last searched keyword, not any unconfirmed
     * text.
     */
    override fun onSearchStateChanged(enabled: Boolean) {
        if (!enabled) {
            binding.searchBar.findViewById<TextView>(R.id.mt_placeholder).visibility = View.VISIBLE
            binding.searchBar.findViewById<TextView>(R.id.mt_placeholder).text = searchKeyword
        }
    }

    /**
     * Null or blank input is ignored, so the previous keyword and results stay in place.
     */
    override fun onSearchConfirmed(text: CharSequence?) {
        if (!text.isNullOrBlank()) {
            searchKeyword = text.toString()
            searchData(text.toString(), true)
        }
    }

    override fun inflateContentView(): View {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchKeyword = intent.getStringExtra("key").toString()
        // The TypeToken subclass tells Gson to build a VideoData from the JSON text.
        videoData = Gson().fromJson(
            intent.getStringExtra("video").toString(),
            VideoTypeToken().type
        ) as VideoData?

        mAdapter = SearchAdapter(this, results)

        binding.refreshLayout.g0 = RefreshListener(this, 3)
        binding.refreshLayout.A(LoadMoreListener(this, 5))
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter

        val videoPlayer = NormalGSYVideoPlayer(this)

        smallVideoHelper = GSYVideoHelper(this, videoPlayer)
        gsySmallVideoHelperBuilder = GSYVideoHelper.GSYVideoHelperBuilder()
        gsySmallVideoHelperBuilder
            .setHideActionBar(true)
            .setHideStatusBar(true)
            .setNeedLockFull(true)
            .setCacheWithPlay(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(true)
            .setLockLand(true)
            .setVideoAllCallBack(VideoCallback(this))
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder)

        // The adapter gets the same helper and builder, so every row plays through the one player
        // created above.
        mAdapter.videoHelper = smallVideoHelper
        mAdapter.helperBuilder = gsySmallVideoHelperBuilder

        mAdapter.items.clear()
        mAdapter.items.addAll(results)
        mAdapter.notifyDataSetChanged()

        binding.recyclerView.addOnScrollListener(ScrollListener(this))
        binding.searchBar.setOnSearchActionListener(this@YGSearchListActivity)

        refreshHelper = RefreshHelper.Builder(binding.refreshLayout).apply {
            backgroundColor = ResourceCompat.getColor(this@YGSearchListActivity, R.color.pure_white)
            listener = RefreshCallback(this@YGSearchListActivity)
        }.build()

        // Without preloaded data, page 1 is fetched for the keyword. Otherwise the passed items
        // fill results and no request is made.
        if (videoData == null) {
            searchData(searchKeyword, true)
        } else {
            results.addAll(videoData!!.items)
        }

        binding.searchBar.setText(searchKeyword)
        binding.searchBar.findViewById<TextView>(R.id.mt_placeholder).visibility = View.VISIBLE
        binding.searchBar.findViewById<TextView>(R.id.mt_placeholder).text = searchKeyword
    }

    /**
     * Both launches run in lifecycleScope, so the request is cancelled when the activity is
     * destroyed.
     */
    fun searchData(keyword: String, isRefresh: Boolean) {
        lifecycleScope.launch {
            // We reset the current page to the first page.
            if (isRefresh) {
                currentPage = START_INDEX + 1
                results.clear()
            } else {
                currentPage += 1
            }
            launch {
                val result: MutableList<VideoItem> = mutableListOf()
                // The page is copied before the IO switch, so the request uses the value it had
                // when this call began.
                val page = currentPage

                // catch logs the error and ends the Flow quietly. result then holds only the items
                // that arrived before the failure.
                withContext(Dispatchers.IO) {
                    repository.search(page, keyword)
                        .catch { error: Throwable ->
                            LogUtil.error(error)
                        }.collect { videoData ->
                            LogUtil.info("yg 搜索 =>$videoData")
                            result.add(videoData)
                        }
                }
                // Example: with currentPage at 1, a load-more makes it 2. If page 2 returns
                // nothing it goes back to 1, so the next load-more asks for page 2 again.
                if (result.isNotEmpty()) {
                    results.addAll(result)
                } else {
                    currentPage--
                }
                LogUtil.info("请求搜索完成 =>${results}")
                // Only this request's items go to the UI update, not the whole list. This block
                // runs on the main thread, so the update runs at once.
                runOnUiThread(ResultsUpdate(this@YGSearchListActivity, result, 0))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        smallVideoHelper.releaseVideoPlayer()
    }

    /**
     * A player in the small window is first returned to normal size and then released, before the
     * activity and GSYVideoManager pause.
     */
    override fun onPause() {
        if (smallVideoHelper.isSmall) {
            smallVideoHelper.smallVideoToNormal()
            smallVideoHelper.releaseVideoPlayer()
        }
        super.onPause()
        LogUtil.info("onPause hashCode:${this.hashCode()} | ${smallVideoHelper.isSmall}")
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // k() is called on the refresh layout only when nothing has been loaded yet.
        if (results.isEmpty()) binding.refreshLayout.k()
        LogUtil.info("onResume hashCode:${this.hashCode()} | ${smallVideoHelper.isSmall}")
    }

    /**
     * A subclass is needed so that the VideoData type is kept at runtime for Gson.
     */
    private class VideoTypeToken : TypeToken<VideoData>()
}
