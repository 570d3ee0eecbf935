package com.obvador.framework.activity

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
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

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout

import com.obvador.framework.databinding.ActivityMainBinding
import com.obvador.framework.widget.NoDoubleClickListener
import com.obvador.framework.worker.MetaInfoWorker
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.metasteam.cn.R
import com.sunfusheng.marqueeview.MarqueeView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import unnamed.ActivityCollector
import unnamed.BaseActivity
import unnamed.FrameworkData
import unnamed.MessageCountEvent
import unnamed.MessageStore
import unnamed.MetaDialogShowEvent
import unnamed.SharedUrlSelectListener
import unnamed.TaskManager
import unnamed.ThemeUtils
import unnamed.TipHelper
import unnamed.ToastHelper
import unnamed.UpdateWebNavEvent
import unnamed.ViewUrlSelectListener

/**
 * Main tabbed screen. It handles shared or viewed URLs, shows badges from EventBus events, and
 * exits the app on a double back press.
 */
class MainActivity : BaseActivity(), NoDoubleClickListener {
    lateinit var binding: ActivityMainBinding
    var pagerAdapter: FragmentStateAdapter? = null
    var tabMediator: TabLayoutMediator? = null
    var isFlipping = false
    var marqueeView: MarqueeView<String>? = null
    var isStarted = false
    /**
     * Read once when the activity is constructed; later config changes are not picked up.
     */
    var showYouguo: Boolean = FrameworkData.appBaseConfig.hasYouguo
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
        ThemeUtils.applyTheme(this)
        EventBus.getDefault().register(this)
        lifecycleScope.launch(Dispatchers.Default) {
            handleClipBoard(this@MainActivity)
        }
        //execute the initial work
        Timber.d("===>Setting Up<===")
        // The non-daemon timer fires once after 1500 ms on its own thread, outside the activity
        // lifecycle.
        Timer("SettingUp", false).schedule(
            object : TimerTask() {
                override fun run() {
                    FrameworkData.initActiveUrls()
                }
            }, 1500
        )
        lifecycleScope.launch {
            handleShortcuts(this@MainActivity)
        }
        lifecycleScope.launch(Dispatchers.Default) {
            handleNavIcons(this@MainActivity)
        }
        //upload metadata info
        val workRequest = OneTimeWorkRequest.Builder(MetaInfoWorker::class.java).also {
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
        WorkManager.getInstance(FrameworkData.context).enqueue(workRequest)
        lifecycleScope.launch(Dispatchers.Default) {
            initializeTabStack(this@MainActivity)
        }

        //check for new intent
        intent?.action?.let {
            when (it) {
                Intent.ACTION_VIEW -> {
                    intent.data?.let { data ->
                        val result = data.toString()
                        val urlList = extractUrls(result)
                        // The chooser appears only if at least one URL was found; otherwise the
                        // intent is ignored.
                        if (urlList.isNotEmpty()) {
                            XPopup.Builder(this)
                                .asCenterList(
                                    FrameworkData.context.getString(R.string.choose_share_site),
                                    urlList.toTypedArray(),
                                    null,
                                    -1,
                                    ViewUrlSelectListener(this, 1)
                                )
                                .show()
                        }
                    }
                }
                Intent.ACTION_SEND -> {
                    // Only plain-text shares are handled; other MIME types fall through with no
                    // action.
                    if ("text/plain" == intent.type) {
                        val result = intent.getStringExtra(Intent.EXTRA_TEXT)
                        result?.let {
                            val urlList = extractUrls(it)
                            if (urlList.isNotEmpty()) {
                                XPopup.Builder(this)
                                    .asCenterList(
                                        FrameworkData.context.getString(R.string.choose_share_site),
                                        urlList.toTypedArray(),
                                        null,
                                        -1,
                                        SharedUrlSelectListener(this, 0)
                                    )
                                    .show()
                            }
                        }
                    }
                }
            }
        }

    }

    var lastBackPressTime: Long = 0

    override fun onBackPressed() {
        val current = System.currentTimeMillis()
        // Exits only on two presses within 2000 ms. lastBackPressTime starts at 0, so the first
        // press always shows the toast and records the time.
        if (current - lastBackPressTime > 2000) {
            ToastHelper.showRes(R.string.click_again_exit)
            lastBackPressTime = current
        } else {
            try {
                for (p in ActivityCollector.sizeArray) {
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
        // Pairs with the register call in onCreate, so events stop arriving once this activity is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        TaskManager.cancel()
    }

    override fun onNoDoubleClick(view: View?) {
        if (view?.id == R.id.search_btn) {
            val show = FrameworkData.context.getString(R.string.search)
            TipHelper.show(show)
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCountEvent(event: MessageCountEvent) {
        try {
            lifecycleScope.launch(Dispatchers.Default) {
                val msgCount = MessageStore.msgCount()
                // The count is read on a background dispatcher, but the badge views may only be
                // touched on the main thread.
                withContext(Dispatchers.Main) {
                    // the badge sits on the last tab
                    val msgTab =
                        binding.tab.getTabAt(binding.tab.tabCount - 1)?.customView?.findViewById<BGABadgeLinearLayout>(
                            R.id.item_root
                        )
                    if (msgCount > 0) {
                        msgTab?.showTextBadge(msgCount.toString())
                    } else {
                        msgTab?.hiddenBadge()
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateWebNavEvent(event: UpdateWebNavEvent) {
        try {
            // With exactly two tabs the mark goes on the first tab; otherwise it goes on the last.
            val tabPos = if (binding.tab.tabCount == 2) 0 else binding.tab.tabCount - 1
            binding.tab.getTabAt(tabPos)?.customView?.findViewById<BGABadgeLinearLayout>(R.id.item_root)
                ?.showTextBadge("*")
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun metaDialogShowEvent(event: MetaDialogShowEvent) {
        lifecycleScope.launch {
            metaPopShow(this@MainActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge on every resume, even if no MessageCountEvent was posted.
        onMessageCountEvent(MessageCountEvent())
        Timer("checkDialog", false).schedule(
            object : TimerTask() {
                override fun run() {
                    if (FrameworkData.shareILocked) {
                        // TimerTask runs on the timer's own thread. lifecycleScope.launch
                        // dispatches to the main thread, so the dialog is not shown from the timer
                        // thread.
                        lifecycleScope.launch {
                            metaPopShow(this@MainActivity)
                        }
                    }
                }
            }, 1000
        )
    }


}
