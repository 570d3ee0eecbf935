/*
 * Runs the home screen: a tabbed pager whose tabs get custom label-and-icon views, a search bar,
 * and an optional scrolling notice strip filled from a JSON list kept in preferences. onCreate
 * wires the pager and tabs, starts background setup both on a timer and in a coroutine, fills the
 * notice strip, and moves watch history from preferences into the database on installs whose
 * version code is 140 or lower. The marqueeVisible flag, set only when the strip gets messages,
 * decides whether onStart and onStop start and stop its flipping. Clicks go through
 * onNoDoubleClick, which logs an analytics event before opening search or the full movie list.
 */
package com.obvador.baseapp.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.flurry.android.FlurryAgent
import com.obvador.baseapp.databinding.ActivityMainBinding
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.metasteam.cn.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.sunfusheng.marqueeview.MarqueeView
import java.util.Timer
import kotlinx.coroutines.launch
import unnamed.AnalyticsParamsHelper
import unnamed.AppData
import unnamed.AppUtil
import unnamed.BaseActivity
import unnamed.DeviceInfo
import unnamed.FrameworkData
import unnamed.ItemClickListener
import unnamed.LogUtil
import unnamed.MainPagerAdapter
import unnamed.MarqueeItem
import unnamed.MarqueeRunnable
import unnamed.PageChangeListener
import unnamed.PlayerCallback
import unnamed.PlayerManager
import unnamed.PreferenceStore
import unnamed.Reporter
import unnamed.SafeClickListener
import unnamed.SdkManager
import unnamed.SetupBlock
import unnamed.SetupTask
import unnamed.ToastUtil
import unnamed.VideoHistoryDb
import unnamed.VideoHistoryMigratedEvent
import unnamed.v90

class MainActivity : BaseActivity(), SafeClickListener {

    private lateinit var binding: ActivityMainBinding

    private val pagerAdapter = MainPagerAdapter(supportFragmentManager)
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    private var lastBackPressTime: Long = 0
    private var searchShown = false
    /**
     * Set true only in showOneMarqueeView, which is only called with at least one notice left
     * after filtering; it gates flipping in onStart and onStop.
     */
    private var marqueeVisible = false

    private var marqueeView: MarqueeView<String>? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun createContentView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding.viewpager) {
            adapter = pagerAdapter
            offscreenPageLimit = 2
            setNoScroll(false)
        }

        binding.tab.setupWithViewPager(binding.viewpager)
        binding.allBtn.visibility = View.VISIBLE
        binding.viewpager.b(PageChangeListener(this))

        // Icons and labels are indexed by tab position, so the tab count from the adapter must not
        // exceed the three icons here or the labels array length.
        val icons = intArrayOf(R.drawable.selector_tab_2, R.drawable.selector_tab_1, R.drawable.selector_tab_4)
        val labels = resources.getStringArray(R.array.tabs)

        for (i in 0 until binding.tab.tabCount) {
            val tab: TabLayout.Tab? = binding.tab.getTabAt(i)
            // Each tab gets the item_main layout, then its TextView and ImageView are looked up by
            // id and filled; a missing view is skipped through the safe calls.
            tab?.setCustomView(R.layout.item_main)
            val v1 = binding.tab.getTabAt(i)?.customView?.findViewById<TextView>(R.id.item_tv)
            val v2 = binding.tab.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.item_iv)
            v1?.text = labels[i]
            v2?.setImageResource(icons[i])
        }

        binding.allBtn.setOnClickListener(this)
        val titles = resources.getStringArray(R.array.tabs)
        // The title shows the label at INITIAL_INDEX, the same array the tab labels came from.
        binding.titleTv.text = titles[INITIAL_INDEX]

        // The search bar is always shown here, which places the content 65 dp and the notice strip
        // 105 dp from the top.
        setSearchBarVisible(true)
        binding.searchBtn.setOnClickListener(this)

        marqueeView = findViewById(R.id.marqueeView)
        // SetupTask runs once after 1500 ms on the Timer's own non-daemon thread named SettingUp,
        // while SetupBlock runs in a coroutine tied to this activity's lifecycle; the code sets no
        // order between the two.
        Timer("SettingUp", false).schedule(SetupTask(this), 1500L)
        lifecycleScope.launch {
            SetupBlock(this@MainActivity).initTask()
        }
        // Runs after marqueeView is looked up above, since showOneMarqueeView uses that field.
        showMarquee()
        PlayerManager.instance().callback = PlayerCallback(this)
        // Older installs kept watch history in preferences; move it into the database once
        if (AppUtil.versionCode(this) <= 140) {
            try {
                LogUtil.d("--- transHistoryVideoSpToDB")
                // History is read from preferences and inserted entry by entry; the event is
                // posted only when every insert succeeded.
                AppData.loadHistory().toList().forEach {
                    VideoHistoryDb.insertHistory(it)
                }
                AppData.cachedVideos.clear()
                PreferenceStore.setStringValue("lastVideos", null)
                v90.b().g(VideoHistoryMigratedEvent())
            } catch (e: Exception) {
                // A failure while reading or inserting still drops the old cache and the
                // lastVideos preference, so entries not yet inserted are lost and no event is
                // posted.
                AppData.cachedVideos.clear()
                PreferenceStore.setStringValue("lastVideos", null)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Flipping runs only between onStart and onStop, and only when the strip was given
        // messages.
        if (marqueeVisible) marqueeView?.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        if (marqueeVisible) marqueeView?.stopFlipping()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all videos held by the GSY player manager, then sends a report through Reporter
        // with the SDK config and two fixed codes.
        GSYVideoManager.releaseAllVideos()
        Reporter.send(SdkManager.instance().config, 104, 103)
    }

    private fun setSearchBarVisible(visible: Boolean) {
        // Margins are given in dp and turned into pixels as dp × density + 0.5, truncated; at
        // density 1.5, 65 dp gives 97.5 + 0.5 = 98 px.
        val scale = resources.displayMetrics.density
        // Both views must sit in FrameLayouts or these casts throw; the changed params are set
        // back on each view so its layout is redone.
        val mainParams = binding.mainLayout.layoutParams as FrameLayout.LayoutParams
        val meParams = binding.meLy.layoutParams as FrameLayout.LayoutParams

        // Shown: content at 65 dp and notice strip at 105 dp; hidden: 25 dp and 80 dp, so both
        // move up when the search bar goes away.
        if (visible) {
            binding.searchLy.visibility = View.VISIBLE
            mainParams.topMargin = (65f * scale + 0.5f).toInt()
            binding.mainLayout.layoutParams = mainParams

            meParams.topMargin = (105f * scale + 0.5f).toInt()
            binding.meLy.layoutParams = meParams
        } else {
            binding.searchLy.visibility = View.GONE
            mainParams.topMargin = (25f * scale + 0.5f).toInt()
            binding.mainLayout.layoutParams = mainParams

            meParams.topMargin = (80f * scale + 0.5f).toInt()
            binding.meLy.layoutParams = meParams
        }
    }


    /**
     * Reads notice items from the meta_config_d preference, drops those whose me-<id> flag is
     * true, and shows the strip only if any remain.
     */
    private fun showMarquee() {
        val mList = ArrayList<MarqueeItem>()
        val info = PreferenceStore.getStringValue("meta_config_d", null)

        // A missing or malformed value ends in the catch and leaves the list empty, which hides
        // the strip below.
        try {
            mList.addAll(Gson().fromJson<List<MarqueeItem>>(info, object : TypeToken<List<MarqueeItem>>() {}.type))
        } catch (e: Exception) {
            LogUtil.e("解析异常$e")
        }
        LogUtil.d("checkMarquee==>" + mList.size)
        val mL = ArrayList<MarqueeItem>()
        for (i in mList) {
            // For an item with id 7 the key is me-7; a missing key counts as false, so the item is
            // kept.
            val b = PreferenceStore.getBooleanValue("me-" + i.id, false)
            if (!b) {
                mL.add(i)
            }
        }

        if (mL.isEmpty()) {
            binding.meLy.visibility = View.GONE
        } else {
            binding.meLy.visibility = View.VISIBLE
            showOneMarqueeView(mL)
        }
    }

    /**
     * Colors the strip from the first item, turns every item into one numbered message, and hands
     * the messages to the MarqueeView.
     */
    private fun showOneMarqueeView(marqueeList: ArrayList<MarqueeItem>) {
        var textColor: String?
        var bgColor: String?

        LogUtil.d("showOneMarqueeView")
        marqueeVisible = true

        val marqueeDatas = ArrayList<String>()
        val size = marqueeList.size

        for (i in 0 until size) {
            if (i == 0) {
                // Only the first item's colors are read, so its bgColor sets the background for
                // the whole strip.
                textColor = marqueeList[i].textColor
                bgColor = marqueeList[i].bgColor
                LogUtil.d("textColor =>$textColor bgColor=>$bgColor")
                if (!bgColor.isNullOrBlank()) {
                    // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB";
                    // anything else is skipped and the default background stays.
                    try {
                        binding.meLy.setBackgroundColor(Color.parseColor(bgColor))
                    } catch (e: IllegalArgumentException) {
                        LogUtil.e("解析异常$e")
                    }
                }
            }
            // Numbering starts at 1: the item at index 0 with title A and info B becomes 1.【A】B.
            val tip = "${i + 1}.【${marqueeList[i].title}】${marqueeList[i].info}"
            marqueeDatas.add(tip)
        }

        marqueeView?.let {
            val x = it.j
            val y = it.k
            if (marqueeDatas.isNotEmpty()) {
                // Messages are set only when there is at least one, and MarqueeRunnable is posted
                // to run later on the view's UI thread.
                it.setMessages(marqueeDatas)
                it.post(MarqueeRunnable(it, x, y))
            }
        }
        // The click listener gets the same filtered list the messages were built from, in the same
        // order.
        marqueeView?.setOnItemClickListener(ItemClickListener(this, marqueeList, 0))
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms end the process: a press at 10000 after one at 8500 (gap
        // 1500) exits, while a gap of 2500 only shows the toast again and restarts the window.
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime > 2000) {
            ToastUtil.show("再按一次退出程序")
            lastBackPressTime = now
        } else {
            System.exit(0)
        }
    }

    /**
     * Both buttons log an ACTION_CLICK event holding the device id, the two version fields and the
     * button's title before starting their activity.
     */
    override fun onNoDoubleClick(v: View?) {
        when (v?.id) {
            R.id.search_btn -> {
                val title = getString(R.string.search)
                val params = HashMap<String, String>().also {
                    DeviceInfo.putDeviceId("getUniqueDeviceId()", it, "Device_ID")
                    AnalyticsParamsHelper.addParam(FrameworkData.context, "getVersionName(FrameworkData.context)", it, "V1")
                    it["V2"] = AppUtil.versionCode(FrameworkData.context).toString()
                    it["Action_name"] = title
                }
                FlurryAgent.logEvent("ACTION_CLICK", params)
                startActivity(Intent(this, SearchSuggestActivity::class.java))
            }

            R.id.all_btn -> {
                val title = getString(R.string.all_movie)
                val params = HashMap<String, String>().also {
                    DeviceInfo.putDeviceId("getUniqueDeviceId()", it, "Device_ID")
                    AnalyticsParamsHelper.addParam(FrameworkData.context, "getVersionName(FrameworkData.context)", it, "V1")
                    it["V2"] = AppUtil.versionCode(FrameworkData.context).toString()
                    it["Action_name"] = title
                }
                FlurryAgent.logEvent("ACTION_CLICK", params)
                startActivity(Intent(this, MovieAllActivity::class.java))
            }
        }
    }
}
