package com.studio.framework.activity

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.studio.framework.databinding.ActivityMainBinding
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.worker.StatisticsWorker
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.metasteam.cn.R
import com.sunfusheng.marqueeview.MarqueeView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import timber.log.Timber

import unnamed.ActionTracker
import unnamed.AppConfig
import unnamed.AppConfigLoader
import unnamed.AppContextHolder
import unnamed.AppUtils
import unnamed.BaseActivity
import unnamed.DownloadResumeCheck
import unnamed.ListenerDispatcher
import unnamed.setupFragmentAdapter
import unnamed.MetaDialogShowEvent
import unnamed.NavigateToMainEvent
import unnamed.metaPopShow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main tabbed screen. It handles shared or viewed URLs and exits the app on a double back press.
 */
class MainActivity : BaseActivity(), DebounceClickListener {
    companion object {
        const val stableFlags = 0
    }

    lateinit var binding: ActivityMainBinding
    var adapter: FragmentStateAdapter? = null
    var tabLayoutMediator: TabLayoutMediator? = null
    var hasLiveTab = false
    var hasDuanjuTab = false
    var hasDownloadTab = false
    /** The top and tab backgrounds from the layout, put back by initTopContainer and setBackground. */
    private var topBackground: Drawable? = null
    private var tabBackground: Drawable? = null
    var isFlipping = false
    var marqueeView: MarqueeView? = null
    var isStarted = false
    /**
     * Read once when the activity is constructed; later config changes are not picked up.
     */
    var showYouguo: Boolean = AppContextHolder.appBaseConfig.hasYouguo
    override fun createContentView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns every Patterns.WEB_URL match in input order, duplicates included. Returns an empty
     * list when nothing matches.
     */
    fun extractUrls(input: String): List<String> {
        val result = ArrayList<String>()
        val m = Patterns.WEB_URL.matcher(input)
        while (m.find()) {
            val url = input.substring(m.start(), m.end())
            result.add(url)
        }
        return result
    }

    fun applyLayoutMargins(isHome: Boolean) {
        val mainLayoutParams =
            binding.mainLayout.layoutParams as FrameLayout.LayoutParams
        val meLyLayoutParams = binding.meLy.layoutParams as FrameLayout.LayoutParams
        val scale = resources.displayMetrics.density
        if (isHome) {
            binding.searchLy.visibility = View.VISIBLE
            // Converts dp to px and rounds to the nearest pixel; at density 3.0, 65 dp gives 195.5
            // and becomes 195 px. The home layout adds the search bar's height above both views.
            mainLayoutParams.topMargin = (65 * scale + 0.5f).toInt()
            binding.mainLayout.layoutParams = mainLayoutParams
            meLyLayoutParams.topMargin = (105 * scale + 0.5f).toInt()
            binding.meLy.layoutParams = meLyLayoutParams
        } else {
            binding.searchLy.visibility = View.GONE
            mainLayoutParams.topMargin = (25 * scale + 0.5f).toInt()
            binding.mainLayout.layoutParams = mainLayoutParams
            meLyLayoutParams.topMargin = (80 * scale + 0.5f).toInt()
            binding.meLy.layoutParams = meLyLayoutParams
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topBackground = binding.top.background
        tabBackground = binding.tab.background
        //execute the initial work
        Timber.d("===>Setting Up<===")
        getAppConfig()
        if (!ActionTracker.isSignToday()) {
            showTodaySign()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            DownloadResumeCheck(this@MainActivity).check()
        }
        //upload metadata info
        val workRequest = OneTimeWorkRequest.Builder(StatisticsWorker::class.java).also {
            it.setConstraints(
                Constraints.Builder().apply {
                    // Network is optional, but the work waits until battery and storage are not
                    // low.
                    setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    setRequiresCharging(false)
                    setRequiresBatteryNotLow(true)
                    setRequiresStorageNotLow(true)
                }.build()
            )
            it.setInitialDelay(1, TimeUnit.MINUTES)
            // Linear backoff starts at WorkManager's minimum, so retries wait 10 s, 20 s, 30 s and
            // so on.
            it.setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            it.addTag("addUploadUserActionWork")
        }.build()
        // Every onCreate enqueues a new request. The tag does not deduplicate them, so a recreated
        // activity schedules the work again.
        WorkManager.getInstance(AppContextHolder.context).enqueue(workRequest)
        lifecycleScope.launch(Dispatchers.Default) {
            setupFragmentAdapter(this@MainActivity)
        }

        //check for new intent
        intent?.action?.let {
            when (it) {
                Intent.ACTION_VIEW -> {
                    intent.data?.let { data -> offerShareSites(data.toString(), 1) }
                }
                Intent.ACTION_SEND -> {
                    // Only plain-text shares are handled; other MIME types fall through with no
                    // action.
                    if ("text/plain" == intent.type) {
                        val result = intent.getStringExtra(Intent.EXTRA_TEXT)
                        result?.let { offerShareSites(it) }
                    }
                }
            }
        }
        // A text that ShareUrlActivity handed on (the start after a share, or the screen its
        // CLEAR_TOP makes anew) is offered once.
        AppConfig.mShareUrlText?.let {
            AppConfig.mShareUrlText = null
            offerShareSites(it)
        }
    }

    /**
     * A running screen that ShareUrlActivity brought back offers the text it handed on; the text is
     * kept for the screen that CLEAR_TOP makes anew of a standard one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun navigateToMain(event: NavigateToMainEvent) {
        AppConfig.mShareUrlText?.let { offerShareSites(it) }
    }

    /**
     * The "choose share site" list of the links in text (picks go to ListenerDispatcher of kind);
     * it appears only if at least one URL was found, otherwise the text is ignored.
     */
    fun offerShareSites(text: String, kind: Int = 0) {
        val urlList = extractUrls(text)
        if (urlList.isNotEmpty()) {
            XPopup.Builder(this)
                .asCenterList(
                    AppContextHolder.context.getString(R.string.choose_share_site),
                    urlList.toTypedArray(),
                    null,
                    -1,
                    ListenerDispatcher(this, kind)
                )
                .show()
        }
    }

    var lastBackPressTime: Long = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun metaDialogShowEvent(event: MetaDialogShowEvent) {
        lifecycleScope.launch {
            metaPopShow(this@MainActivity)
        }
    }

    override fun onBackPressed() {
        val current = System.currentTimeMillis()
        // Exits only on two presses within 2000 ms. lastBackPressTime starts at 0, so the first
        // press always shows the toast and records the time.
        if (current - lastBackPressTime > 2000) {
            AppUtils.showToastResourceShort(R.string.click_again_exit)
            lastBackPressTime = current
        } else {
            try {
                for (p in AppConfig.getAllActivity()) {
                    p.finish()
                }
                // exitProcess is reached on both paths, so the process ends even if finishing a
                // collected activity throws.
                exitProcess(0)
            } catch (e: Exception) {
                exitProcess(0)
            }
        }
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        DebounceClickListener.DebounceHelper.dispatchClick(this, view)
    }

    override fun onNoDoubleClick(view: View?) {
        if (view?.id == R.id.search_btn) {
            startActivity(Intent(this, SearchSuggestActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        // Restarts the marquee only if it was flipping before onStop paused it.
        if (isFlipping) {
            marqueeView?.startFlipping()
        }
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
        if (isFlipping) {
            marqueeView?.stopFlipping()
        }
    }

    /** Loads the app's config list from the server (AppConfigLoader, then AppConfigCallback). */
    fun getAppConfig() {
        lifecycleScope.launch {
            AppConfigLoader(this@MainActivity, null).invokeSuspend(Unit)
        }
    }

    /** Shows the daily sign popup (TodaySignCoroutine). */
    fun showTodaySign() {
        lifecycleScope.launch {
            TodaySignCoroutine(this@MainActivity, null).invokeSuspend(Unit)
        }
    }

    /** Shows or hides the top bar with the search box; see applyLayoutMargins. */
    fun setTopVisible(visible: Boolean) {
        binding.top.visibility = if (visible) View.VISIBLE else View.GONE
        applyLayoutMargins(visible)
    }

    /** Puts back the top bar and tab backgrounds that the short-drama page replaces. */
    fun initTopContainer() {
        binding.top.background = topBackground
        binding.tab.background = tabBackground
    }

    /** Puts back the layout's own top background. */
    suspend fun setBackground() {
        binding.top.background = topBackground
    }

    /**
     * Called after setBackground when the Mine page is selected: the top area may have changed size,
     * so the pager is laid out again. (Its pages are fixed when the adapter is made; a data refresh
     * would make the TabLayoutMediator rebuild the tabs without the custom views set up after attach.)
     */
    fun notifySize() {
        binding.viewpager.requestLayout()
    }

    fun updateTitle(title: String) {
        binding.titleTv.text = title
    }
}
