/*
 * Drives the account page: a header with name, avatar, coin counter and VIP expiry, a horizontal
 * strip of recently watched videos, an optional row of VIP tabs, and a multi-type settings list
 * built from three SettingItem lists. onViewCreated registers with EventBus, wires the views and
 * fills those lists once. onResume refreshes coins, user info, avatar and the sign-in badge, and
 * queues a history update in the background. EventBus handlers reload the strip, mark a new
 * version, refetch the user or redraw the VIP row. clickItem maps a settings position to a dialog,
 * activity, share sheet or consent form, and the device-register date decides between reporting a
 * new device and fetching the referral count.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import cn.bingoogolapple.badgeview.BGABadgeImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.metasteam.cn.R
import com.studio.framework.activity.CommonFragmentActivity
import com.studio.framework.activity.CommonListActivity
import com.studio.framework.activity.WebCommonActivity
import com.studio.framework.databinding.FragmentMineBinding
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.NewSharePopup
import com.studio.framework.widget.edittext.RiseNumberTextView
import com.studio.framework.widget.gift.AppReviewPopup
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import com.studio.framework.worker.VideoInfoUpdateWorker
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The binding comes from LazyBindingFragment. Implementing DebounceClickListener lets the help,
 * clear-all and VIP plan views share onNoDoubleClick, with repeated taps filtered out.
 */
class MineFragment : LazyBindingFragment<FragmentMineBinding>(), DebounceClickListener {

    companion object {
        // Class constants that the Java listeners read under these names; no value of theirs is used.
        const val REQUEST_CODE = 0
        const val requestCode = 0
        const val defaultFlag = 0
        const val FLAGS = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * The layout managers and adapters are assigned in onViewCreated, so anything that touches
     * them, such as loadLastVideos or onNewVersionEvent, must not run before it.
     */
    lateinit var mSettingLayoutManager: LinearLayoutManagerWrapper
    lateinit var mLastVideosAdapter: MovieHistoryAdapter
    lateinit var mLastLinearLayoutManager: LinearLayoutManagerWrapper
    /**
     * Assigned only in clickItem position 16; reading it anywhere before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentInformation: ConsentInformation
    lateinit var mSettingAdapter: MultiTypeAdapter
    /**
     * The three lists back the menu, top and green settings sections. onViewCreated clears and
     * refills them, and onNewVersionEvent edits topItems in place before giving it to the adapter
     * again.
     */
    private val topItems = ArrayList<SettingItem>()
    private val menuItems = ArrayList<SettingItem>()
    private val greenItems = ArrayList<SettingItem>()
    @JvmField val lastVideos = ArrayList<HistoryVideoDb>()

    /**
     * Appends history to lastVideos without clearing it, so callers clear it first (onViewCreated
     * and onMessageEvent both do). The title count is refreshed before the query, and the
     * repository call is made with 20.
     */
    fun loadLastVideos() {
        lastTitleUpdate()
        val historyData = MovieTagRepository.getAllHistoryVideoCount()
        // The query is skipped when the count is zero, but setList still runs so the strip shows
        // an empty list.
        if (historyData > 0) {
            lastVideos.addAll(MovieTagRepository.getLastTenHistoryVideo(20))
        }
        mLastVideosAdapter.setList(lastVideos)
    }

    /**
     * Updates the name label from cached data at once. Only when the VIP feature is on does it
     * request the user from the server; UserTypeToken makes the callback parse the body as
     * AppUser, and failures are only logged.
     */
    fun fetchUserInfo() {
        Timber.d("刷新用户信息")
        refreshUserName()
        if (AppContextHolder.appBaseConfig.isVipFunction) {
            FeedbackApi.getUserInfo(this, object : ResponseCallback() {
                override fun getResponseType(): Type = UserTypeToken().type

                override fun onFailure(i: Int, s: String) {
                    Timber.d("getVisitorInfo Error:$s")
                }

                override fun onSuccess(success: Any?) {
                    // The cast allows null. The result goes to MineUserSyncCoroutine on the IO
                    // dispatcher of the fragment's lifecycle scope.
                    val data = success as AppUser?
                    lifecycleScope.launch(Dispatchers.IO) {
                        MineUserSyncCoroutine(data)
                    }
                }
            })
        }
    }

    /**
     * Builds an input-confirm popup titled with the ID card text, with an IdCardInputListener
     * created with 3. The popup fields are assigned directly and then H is called.
     */
    fun shownIdCardDialog() {
        val context = context
        val popupInfo = ry3()
        val title = getString(R.string.id_card_text)
        val listener = IdCardInputListener(this, 3)
        val builder = InputConfirmPopupView(context)
        builder.l0 = title
        builder.m0 = ""
        builder.n0 = null
        builder.u0 = null
        builder.v0 = listener
        builder.a = popupInfo
        builder.H()
    }

    /**
     * Shows the coin balance and animates from the old number when the label already holds a
     * different value. For example, if the label reads 120 and the balance is 150, it counts up
     * from 120 to 150 over 1000 ms in integer mode. A blank label, as on first display, or an
     * unchanged value is set directly.
     */
    fun refreshCoinCount() {
        val coinText = ActionTracker.getCoin().toString()
        try {
            refreshVipLayout()
            val oldCoin = binding.coinTv.text.toString()
            if (!oldCoin.isBlank() && oldCoin != coinText) {
                val coinTv: RiseNumberTextView = binding.coinTv
                val startValue = oldCoin.toFloat()
                val endValue = coinText.toFloat()
                coinTv.startValue = startValue
                coinTv.endValue = endValue
                coinTv.duration = 1000
                coinTv.enableIntegerMode()
                coinTv.startRise()
            } else {
                binding.coinTv.text = coinText
            }
        } catch (ignored: Exception) {
            binding.coinTv.text = coinText
        }
    }

    /**
     * Shows the real name when it is non-blank. Otherwise it shows the user's mobile when a user
     * object exists, and the tourist string when none does.
     */
    fun refreshUserName() {
        val realname = ActionTracker.getAppUser()?.sysUser?.realname
        if (realname == null || realname.isBlank()) {
            val phone =
                if (ActionTracker.getAppUser()?.user != null) ActionTracker.getAppUser()?.user?.mobile
                else AppContextHolder.context.getString(R.string.tourists)
            binding.nameTv.text = phone
        } else {
            binding.nameTv.text = realname
        }
    }

    /**
     * Builds the history header as the formatted count text followed by the long-click hint. Only
     * the hint is styled: tip colour, italic, and 12 sp converted to pixels.
     */
    fun lastTitleUpdate() {
        val localStr = String.format(
            getString(R.string.last_local_ten_videos),
            MovieTagRepository.getAllHistoryVideoCount()
        )
        val longClickDelete = getString(R.string.long_click_delete)
        val spanTxt = SpannableString(localStr + longClickDelete)
        // Converts 12 sp to px with +0.5 for rounding. At a scaledDensity of 2.0 this gives 24.5,
        // which toInt truncates to 24.
        val scaledSize = requireContext().resources.displayMetrics.scaledDensity * 12 + 0.5f
        // All three spans run from the end of localStr to the end of the text, so only the hint is
        // styled. SPAN_EXCLUSIVE_EXCLUSIVE stops a span from growing when text is inserted at its
        // edges.
        spanTxt.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.tip_color)),
            localStr.length,
            spanTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTxt.setSpan(
            AbsoluteSizeSpan(scaledSize.toInt()),
            localStr.length,
            spanTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTxt.setSpan(
            StyleSpan(Typeface.ITALIC),
            localStr.length,
            spanTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.lastTitle.text = spanTxt
    }


    /**
     * Shows the VIP expiry row while the expiry, stored in seconds, has not passed. The clock is
     * in milliseconds, so the expiry is multiplied by 1000; an expiry of 5 s becomes 5000 ms, and
     * the row stays visible while currentTimeMillis is at most 5000.
     */
    fun refreshVipLayout() {
        Timber.d("refreshVipLayout")
        val finalTime = System.currentTimeMillis()
        // Lifetime VIP uses a fixed far-future expiry, in seconds
        val timeString =
            if (ActionTracker.isForeverVip()) 7258089599L else ActionTracker.getVipTime()

        // The row counts as active up to and including the exact expiry instant.
        if (finalTime <= timeString * 1000L) {
            ActionTracker.getMShowVipAfterNewUserDay()
            binding.vipLayout.visibility = View.VISIBLE
            val timeTv: TextView = binding.vipTimeTv
            // Uses the same expiry choice as above, converted to milliseconds for the formatted
            // display.
            val displayTime = (if (!ActionTracker.isForeverVip()) ActionTracker.getVipTime() else 7258089599L) * 1000L
            timeTv.text = AppUtils.timeToTime(displayTime)
        } else {
            binding.vipLayout.visibility = View.GONE
        }
    }

    /**
     * Pairs with the registration in onViewCreated, so handlers stop touching binding once the
     * view is gone. It also lets a recreated view register again, since EventBus throws on a
     * duplicate registration.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every MessageEvent reloads the history strip. The list is cleared first because
     * loadLastVideos appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        lastVideos.clear()
        loadLastVideos()
    }

    /**
     * When the server's newest version code exceeds the installed one, this appends '#' and the
     * new-version text to the second top item, flags it, and replaces adapter entry 1 with a new
     * SettingListItemEntity. The '#' check means that a suffix already added in onViewCreated, or
     * by an earlier event, is not added again. Index 1 is the top section because onViewCreated
     * adds the menu section at 0 and the top section at 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewVersionEvent(event: NewVersionEvent) {
        Timber.e("newVerion")
        if (ActionTracker.getNewestVersionCode() > AppVersionUtils.getVersionCode(requireContext())) {
            // 在 topItems 的第二行显示有新版本
            if (!topItems[1].title.contains("#")) {
                topItems[1].title
                val element = topItems[1]
                element.title = (
                    topItems[1].title + "#" + String.format(
                        getString(R.string.new_version),
                        ActionTracker.getNewestVersionCode().toString()
                    )
                )
                topItems[1].isNotify = true
                mSettingAdapter.setData(1, SettingListItemEntity(topItems))
            }
        }
    }

    /**
     * Handles only the views that set this fragment as their click listener: clear-all, help and
     * VIP plan. Other ids fall through and are ignored.
     */
    override fun onNoDoubleClick(view: View?) {
        when (view?.id) {
            // Asks for confirmation before clearing all history. The positive button delegates to
            // DialogClickListener6.
            R.id.clear_all_tv -> {
                // 清除所有历史记录
                val builder = AlertDialog.Builder(requireContext(), R.style.dialog_style)
                builder.setTitle(R.string.delete)
                builder.setMessage(R.string.clear_all_history_video)
                builder.setCancelable(true)
                builder.setPositiveButton(R.string.confirm, DialogClickListener6(this, 0))
                builder.setNegativeButton(R.string.cancel, DialogButtonListener(1))
                builder.show()
            }
            // dispatchChild is called with 17 and the help title before the URL opens. If the help
            // URL is null, the !! throws and the catch logs it; onViewCreated already hides this
            // view when the URL is blank.
            R.id.help -> {
                try {
                    dispatchChild(17L, getString(R.string.help))
                    AppUtils.openUrl(requireContext(), ActionTracker.getAppHelperUrl()!!)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            R.id.lyVipPlan -> {
                CommonFragmentActivity.IntentLauncher.startInvitation(requireActivity())
            }
        }
    }

    /**
     * Empty override; all loading happens in onViewCreated and onResume.
     */
    override fun loadData() {}

    /**
     * Runs on every return to the page: it refreshes coins and user info, loads the avatar, queues
     * the history worker, updates the sign-in badge and then launches two IO coroutines.
     */
    override fun onResume() {
        super.onResume()
        refreshCoinCount()
        fetchUserInfo()
        val user = ActionTracker.getAppUser()
        // The avatar loads only when a sysUser with a non-null avatar exists. Otherwise the image
        // view keeps whatever it already shows.
        if (user?.sysUser != null && user.sysUser!!.avatar != null) {
            val requestManager = Glide.with(this)
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
            // These default options give this request manager full disk caching and circle
            // cropping. The user drawable shows until the image arrives.
            requestManager.applyDefaultRequestOptions(options)
            requestManager
                .load(user.sysUser!!.avatar)
                .placeholder(R.drawable.user)
                .into(binding.avatarIv)
        }

        // A new one-time VideoInfoUpdateWorker tagged updateLastHistoryVideo is queued on each
        // resume. If the worker asks to retry, linear backoff waits the minimum delay times the
        // attempt number: 10 s, 20 s, 30 s and so on.
        val workRequest: WorkRequest =
            OneTimeWorkRequest.Builder(VideoInfoUpdateWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                .addTag("updateLastHistoryVideo")
                .build()

        WorkManager.getInstance(
            requireContext()
        ).enqueue(workRequest)

        // The first tab carries the sign-in badge. The child-count check covers an empty tab row,
        // since tabs are added only when the VIP feature is on.
        if (binding.tabLy.childCount > 0) {
            val signToday = ActionTracker.isSignToday()
            val tabLy: LinearLayout = binding.tabLy
            val tabChild = tabLy.getChildAt(0)
            if (signToday) {
                tabChild.findViewById<BGABadgeImageView>(R.id.item_iv).hiddenBadge()
            } else {
                tabChild.findViewById<BGABadgeImageView>(R.id.item_iv).showTextBadge(" ")
            }
        }

        Timber.d("Mine on resume ${menuItems.size}")
        // Both coroutines run on the IO dispatcher in the fragment's lifecycle scope, so they are
        // cancelled when that lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { VipPlanCoroutine(this@MineFragment).invokeSuspend() }
        lifecycleScope.launch(Dispatchers.IO) { ResumeLoadCoroutine(this@MineFragment).run() }
    }

    /**
     * Each UserUpdateEvent triggers a new server fetch of the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: UserUpdateEvent) {
        fetchUserInfo()
    }

    /**
     * Sets up the view once: it registers for events, shows or hides sections from server flags,
     * builds the history strip and the settings adapter, adds the VIP tabs and fills the three
     * settings lists. Last, it either reports a new device or fetches the referral count.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        binding.lyLastVideo.visibility = if (ActionTracker.isMetaAuthReject()) View.GONE else View.VISIBLE
        binding.help.setOnClickListener(this)
        val appHelperUrl = ActionTracker.getAppHelperUrl()
        // Help stays hidden when no help URL is set, so the help click's !! is normally reached
        // only when a URL exists.
        if (appHelperUrl == null || appHelperUrl.isBlank()) {
            binding.help.visibility = View.GONE
        } else {
            binding.help.visibility = View.VISIBLE
        }
        binding.clearAllTv.setOnClickListener(this)

        // horizontal list of recently watched videos
        mLastLinearLayoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL)
        // Cleared before the adapter is created, so a recreated view does not show leftover
        // entries from the previous one.
        lastVideos.clear()
        mLastVideosAdapter = MovieHistoryAdapter(lastVideos)
        binding.itemList.layoutManager = mLastLinearLayoutManager
        binding.itemList.addItemDecoration(SpacingItemDecoration(requireContext(), lastVideos))
        binding.itemList.adapter = mLastVideosAdapter
        // Child click and long-click are registered only for item_ly, so only taps on that view
        // are dispatched.
        mLastVideosAdapter.addChildClickViewIds(R.id.item_ly)

        mLastVideosAdapter.setOnItemChildClickListener(MultiCallbackDispatcher(this, 6))

        mLastVideosAdapter.addChildLongClickViewIds(R.id.item_ly)

        mLastVideosAdapter.setOnItemChildLongClickListener(DispatchingListener(this, 5))
        binding.lyUser.setOnClickListener(UserLayoutClickListener(this, 1))
        binding.lyVipPlan.setOnClickListener(this)

        // load setting items
        mSettingLayoutManager = LinearLayoutManagerWrapper(context)
        // Each entry class maps to its own delegate. SettingsListWrapper carries the menu items,
        // SettingListItemEntity the top items and SettingSelectItemEntity the green switch.
        mSettingAdapter = MultiTypeAdapter(ArrayList<Any>())
        mSettingAdapter.register(SettingListItemEntity::class.java, SettingsItemDelegate(), null)
        mSettingAdapter.register(SettingsListWrapper::class.java, SettingItemDelegate(), null)
        mSettingAdapter.register(SettingSelectItemEntity::class.java, LinearSectionProvider(), null)
        binding.recyclerView.layoutManager = mSettingLayoutManager
        binding.recyclerView.adapter = mSettingAdapter
        Timber.d(DeviceIdUtils.getUniqueDeviceId())
        // One listener serves every tab. Each tab view's id is set to its index i below.
        val tabListener = VipTabClickListener(this, 1)

        binding.tabLy.visibility = if (AppContextHolder.appBaseConfig.isVipFunction) View.VISIBLE else View.GONE
        binding.vipLy.visibility = if (AppContextHolder.appBaseConfig.isVipFunction) View.VISIBLE else View.GONE
        if (AppContextHolder.appBaseConfig.isVipFunction) {
            // Icons are reused in a cycle through i % icons.size when there are more tab names
            // than icons.
            val icons = intArrayOf(
                R.drawable.vip,
                R.drawable.vip_layout,
                R.drawable.vip_my_import,
                R.drawable.vip_plans,
                R.drawable.vip_tip
            )
            val tabIcons = ArrayList<Int>()
            val tabCount = resources.getStringArray(R.array.vip_tab_names).size
            var i = 0
            // outside China mode at most the first three tabs are shown
            while (i < tabCount && (ActionTracker.isChinaMode() || i <= 2)) {
                tabIcons.add(icons[i % icons.size])
                i++
            }
            i = 0
            while (i < tabIcons.size) {
                if (i == 1) {
                    ActionTracker.getMShowVipAfterNewUserDay()
                }

                // Inflated with a null parent, so the layout params have to be set explicitly
                // below.
                val tabView =
                    layoutInflater.inflate(R.layout.item_movie_buttons, null)
                val tabIcon = tabView.findViewById<BGABadgeImageView>(R.id.item_iv)
                // Tab 0 uses the earn-coins label instead of its array name and shows a blank text
                // badge until today's sign-in. onResume later updates this same badge.
                if (i == 0) {
                    tabView.findViewById<TextView>(R.id.item_tv).text =
                        AppContextHolder.context.resources.getString(R.string.earn_coins)
                    if (ActionTracker.isSignToday()) {
                        tabIcon.hiddenBadge()
                    } else {
                        tabIcon.showTextBadge(" ")
                    }
                } else {
                    // Every other tab takes the name at the same index in vip_tab_names.
                    tabView.findViewById<TextView>(R.id.item_tv).text =
                        resources.getStringArray(R.array.vip_tab_names)[i]
                }
                tabIcon.setImageResource(tabIcons[i])
                // Width 0 with weight 1 splits the row equally between the tabs.
                tabView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                tabView.id = i
                tabView.setOnClickListener(tabListener)
                binding.tabLy.addView(tabView)
                i++
            }
        }
        // Clearing before refilling keeps a recreated view from adding duplicate entries.
        menuItems.clear()
        topItems.clear()
        greenItems.clear()
        menuItems.add(
            SettingItem(
                ActionTracker.getSettingTitle(9),
                0,
                showIconUrl = "https://assets.example/gallery/messenger.png",
                onClickListener = MessengerClickListener(this, 3)
            )
        )
        // These two entries are added only when meta auth does not report no access.
        if (!ActionTracker.isMetaAuthNoAccesss()) {
            menuItems.add(
                SettingItem(
                    ActionTracker.getSettingTitle(1),
                    0,
                    showIconUrl = "https://assets.example/gallery/viewfiles.png",
                    onClickListener = HistoryClickListener(this, 0)
                )
            )
            menuItems.add(
                SettingItem(
                    ActionTracker.getSettingTitle(2),
                    0,
                    showIconUrl = "https://assets.example/gallery/heart_1.png",
                    onClickListener = SettingClickListener(this, 0)
                )
            )
        }
        menuItems.add(
            SettingItem(
                ActionTracker.getSettingTitle(3),
                0,
                showIconUrl = "https://assets.example/gallery/downloadcircularbutton.png",
                onClickListener = DialogClickListener3(this, 0)
            )
        )
        menuItems.add(
            SettingItem(
                ActionTracker.getSettingTitle(5),
                0,
                showIconUrl = "https://assets.example/gallery/share.png",
                onClickListener = ClickDispatcher(this, 0)
            )
        )
        menuItems.add(
            SettingItem(
                ActionTracker.getSettingTitle(0),
                0,
                showIconUrl = "https://assets.example/gallery/world.png",
                onClickListener = ClickDispatcher3(this, 1)
            )
        )

        // The follow-us entry also needs a non-blank follow list string. Like the block entry, it
        // is added only when meta auth is not rejected.
        if (!ActionTracker.isMetaAuthReject()) {

            val followUsListString = ActionTracker.getFollowUsListString()
            if (!(followUsListString == null || followUsListString.isBlank())) {
                menuItems.add(
                    SettingItem(
                        ActionTracker.getSettingTitle(6),
                        0,
                        showIconUrl = "https://assets.example/gallery/followus.png",
                        onClickListener = ClickActionListener(this, 0)
                    )
                )
            }
            menuItems.add(
                SettingItem(
                    ActionTracker.getSettingTitle(13),
                    0,
                    showIcon = false,
                    showIconUrl = "https://assets.example/gallery/block.png",
                    onClickListener = ClickDispatcher5(this, 1)
                )
            )

        }
        if (!ActionTracker.isMetaAuthReject()) {
            menuItems.add(
                SettingItem(
                    ActionTracker.getSettingTitle(11),
                    0,
                    showIconUrl = "https://assets.example/updates/2f71b8c1e07be7ff9588923d2e277f95.png",
                    onClickListener = VipPlanClickListener(
                        this,
                        0
                    )
                )
            )
            menuItems.add(
                SettingItem(
                    ActionTracker.getSettingTitle(12),
                    0,
                    showIconUrl = "https://assets.example/updates/0a9219782122e6a93e9c7513af1a865a.png",
                    onClickListener = RestoreCoinsClickListener(
                        this,
                        2
                    )
                )
            )
            menuItems.add(
                SettingItem(
                    ActionTracker.getSettingTitle(14),
                    0,
                    showIconUrl = "https://assets.example/updates/a405a3cff522fc5b20314a4bef8cf69f.png",
                    onClickListener = ReviewClickListener(
                        this,
                        2
                    )
                )
            )
        }

        // When a newer version exists, the update row's title gets '#' plus the new-version text.
        // onNewVersionEvent looks for that '#' so it does not append twice.
        var settingTitle = ActionTracker.getSettingTitle(4)
        val showNewVersion = ActionTracker.getNewestVersionCode() > AppVersionUtils.getVersionCode(requireContext())
        if (showNewVersion) {
            settingTitle = settingTitle + "#" + String.format(getString(R.string.new_version), ActionTracker.getNewestVersionCode())
        }
        // Order matters: the item added next must sit at index 1, because onNewVersionEvent edits
        // topItems[1].
        topItems.add(
            SettingItem(
                ActionTracker.getSettingTitle(8),
                0,
                msg = AppVersionUtils.getVersionName(context),
                onClickListener = SettingClickListener(this, 1)
            )
        )

        topItems.add(
            SettingItem(
                title = settingTitle,
                type = 0,
                onClickListener = ClickDispatcher6(this, 1),
                isNotify = showNewVersion,
            )
        )
        topItems.add(
            SettingItem(
                title = ActionTracker.getSettingTitle(16),
                type = 0,
                isNotify = showNewVersion,
                onClickListener = ClickDispatcher4(
                    this,
                    2
                )
            )
        )

        Timber.d("Run Report ${menuItems.size} ${topItems.size}")

        // The menu section becomes adapter entry 0 and the top section entry 1. The optional green
        // section is inserted at index 2, after them.
        mSettingAdapter.addData(SettingsListWrapper(menuItems))
        mSettingAdapter.addData(SettingListItemEntity(topItems))

        // The history strip and the green switch are both skipped when meta auth reports no
        // access.
        if (!ActionTracker.isMetaAuthNoAccesss()) {
            loadLastVideos()

            // The green switch appears only when the server enables it and the feature/catalog
            // list is empty. Its value is the inverse of getShowVip.
            if (ActionTracker.getSettingShowGreen() && ActionTracker.getOnlyFeatureAndCatalogList().isEmpty()) {
                val settingItem =
                    SettingItem(title = getString(R.string.green_name), type = 1, value = !ActionTracker.getShowVip())
                settingItem.onCheckedChangeListener = GreenSwitchListener(settingItem, this)
                greenItems.add(settingItem)
                mSettingAdapter.addData(2, SettingSelectItemEntity(greenItems))
            }
        }

        val format: DateFormat = DateHelper.getDateFormat()
        val time: Long = try {
            format.parse(ActionTracker.getDeviceRegisterDay()).time
        } catch (e: ParseException) {
            e.printStackTrace()
            -1L
        }

        // A device whose register day is not before today is reported through deviceAdd. Any other
        // device fetches its referral count instead.
        if (!DateHelper.isBeforeToday(time)) {
            Timber.d("is new device")
            val callback = DeviceAddCallback(this)
            val channelName = ActionTracker.getChannelName()
            // A missing or blank channel name is sent as the campaign "F".
            val campaign = if (channelName == null || channelName.isBlank()) "F" else ActionTracker.getChannelName()
            val kv = DeviceInfo(
                campaign,
                DeviceIdUtils.getDeviceId().toString(),
                DeviceIdUtils.getUniqueDeviceId(),
                ActionTracker.getDevicePid()
            )
            // The device info is serialised with Gson, passed through RequestEncoder.encode and
            // wrapped in EncodedRequest. It is then posted through LifecycleBinder with this
            // fragment and DeviceAddCallback.
            val requestBody = EncodedRequest(RequestEncoder.encode(Gson().toJson(kv)))
            LifecycleBinder.subscribeWithFragment(
                this,
                FeedbackApi.api.deviceAdd(requestBody),
                callback
            )
        } else {
            Timber.d("is old device")
            referCount()
        }
    }

    /**
     * A VIP change re-checks the expiry row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipEvent(event: VipEvent) {
        refreshVipLayout()
    }

    /**
     * Maps a settings position to its action. After every branch, dispatchChild is called with 17
     * and that position's setting title, and any failure there is only logged. A position with no
     * branch, such as 8, just toasts its title.
     */
    fun clickItem(position: Int) {
        when (position) {
            // The language picker is built in a lifecycleScope coroutine, which runs on the main
            // thread. It lists app_language_names and sends the choice to LanguageSelectListener.
            0 -> lifecycleScope.launch {
                val context: Context? = context
                val popupInfo = ry3()
                val title = getString(R.string.select_language)
                val languages = resources.getStringArray(R.array.app_language_names)
                val listener = LanguageSelectListener(this@MineFragment, 2)
                val popupView = BottomListPopupView(context)
                popupView.k0 = title
                popupView.l0 = languages
                popupView.m0 = null
                popupView.o0 = -1
                popupView.n0 = listener
                popupView.a = popupInfo
                popupView.H()
            }

            1 -> {
                // Positions 1 and 2 open CommonListActivity with type 1 or 0 for a logged-in user.
                // Otherwise they call sIRequestHandler.onCancel.
                if (ActionTracker.getLoginStatus()) {
                    val context = requireContext()
                    val intent = Intent(context, CommonListActivity::class.java)
                    intent.putExtra("type", 1)
                    context.startActivity(intent)
                } else {
                    AppContextHolder.sIRequestHandler.onCancel()
                }
            }
            2 -> {
                if (ActionTracker.getLoginStatus()) {
                    val context = requireContext()
                    val intent = Intent(context, CommonListActivity::class.java)
                    intent.putExtra("type", 0)
                    context.startActivity(intent)
                } else {
                    AppContextHolder.sIRequestHandler.onCancel()
                }
            }
            3 -> CommonFragmentActivity.IntentLauncher.startDownloadManager(requireContext())
            4 -> AppContextHolder.sIRequestHandler.onResult(CheckParams(true, true))
            // Without meta-auth access, a plain-text chooser is sent with the share title and this
            // package's Google Play listing URL. With access, the share popup gets the server
            // share URL and the file provider.
            5 -> if (ActionTracker.isMetaAuthNoAccesss()) {
                val url =
                    getString(R.string.new_share_title) + "https://play.google.com/store/apps/details?id=" + context?.applicationContext?.packageName
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, null))
            } else {
                val popupInfo = ry3()
                popupInfo.k = false
                popupInfo.p = true
                popupInfo.s = true
                val sharePopup: BasePopupView = NewSharePopup(
                    0,
                    requireContext(),
                    ActionTracker.getAppShareUrl(),
                    AppContextHolder.fileProvider,
                )
                sharePopup.a = popupInfo
                sharePopup.H()
            }
            // Acts only when a follow list string exists; the string is handed to
            // FollowUsCoroutine on the IO dispatcher.
            6 -> {
                val followUsListString = ActionTracker.getFollowUsListString()
                if (!(followUsListString == null || followUsListString.isBlank())) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        FollowUsCoroutine(this@MineFragment, followUsListString).run()
                    }
                }
            }
            // The page title is read from the setting_titles resource at index 7, not through
            // getSettingTitle.
            7 -> WebCommonActivity.Starter.start(requireContext(), ActionTracker.getAppAboutUsHtml(), resources.getStringArray(R.array.setting_titles)[7])
            9 -> {
                val context = requireContext()
                val intent = Intent(context, CommonFragmentActivity::class.java)
                intent.putExtra("type", 19)
                context.startActivity(intent)
            }
            // A missing website list shows the network error toast instead of a dialog. Otherwise
            // loadWebSiteDialog runs on IO.
            10 -> {
                val linkList = ActionTracker.getWebSiteListString()
                if (linkList == null || linkList.isBlank()) {
                    ToastUtils.showErrorRes(R.string.net_error)
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadWebSiteDialog(linkList)
                    }
                }
            }
            11 -> CommonFragmentActivity.IntentLauncher.startInvitation(requireActivity())
            // In the restore-coins dialog, the negative button, labelled insert ID card, goes to
            // IdCardClickListener. The positive button is labelled cancel.
            12 -> {
                val builder = AlertDialog.Builder(requireContext(), R.style.dialog_style)
                builder.setTitle(R.string.restore_coins_text)
                builder.setMessage(R.string.restore_coin_tips)
                builder.setCancelable(true)
                builder.setNegativeButton(R.string.insert_id_card, IdCardClickListener(this, 1))
                builder.setPositiveButton(R.string.cancel, DialogButtonListener(0))
                builder.show()
            }
            // In the block notice, the message comes from NoticeUtils and confirm goes to
            // BlockConfirmClickListener.
            13 -> {
                val contentString = NoticeUtils.getContent()
                val contentBuilder = AlertDialog.Builder(requireContext(), R.style.dialog_style)
                contentBuilder.setTitle(ActionTracker.getSettingTitle(13))
                contentBuilder.setMessage(contentString)
                contentBuilder.setCancelable(true)
                contentBuilder.setPositiveButton(R.string.confirm, BlockConfirmClickListener(this, 1))
                contentBuilder.setNegativeButton(R.string.cancel, DialogButtonListener(0))
                contentBuilder.show()
            }
            // The review popup for this app's Play listing is built inside a coroutine on the main
            // thread.
            14 -> {
                Timber.d("newDialog")
                lifecycleScope.launch {
                    val popupInfo = ry3()
                    popupInfo.t = true
                    popupInfo.s = true
                    popupInfo.b = false
                    popupInfo.r = true
                    val context = requireContext()
                    val url = "https://play.google.com/store/apps/details?id=" +
                        AppContextHolder.context.applicationContext.packageName
                    val contentView: BasePopupView = AppReviewPopup(context, url, false)
                    contentView.a = popupInfo
                    contentView.H()
                }
            }
            15 -> {
                Timber.d("ConsentManagementActivity")
                UserMessagingPlatform.showPrivacyOptionsForm(requireActivity(), ConsentFormListener())
            }
            // Resets consent when ads cannot be requested, then shows the same privacy form as
            // position 15. Any exception is only logged.
            16 -> try {
                consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
                Timber.d(consentInformation.canRequestAds().toString())
                if (!consentInformation.canRequestAds()) {
                    consentInformation.reset()
                }
                UserMessagingPlatform.showPrivacyOptionsForm(requireActivity(), ConsentFormListener())
            } catch (e: Exception) {
                Timber.d(e.toString())
            }
            else -> ToastUtils.showText(ActionTracker.getSettingTitle(position))
        }
        // Runs after every branch, including the else branch. Exceptions are logged and not
        // rethrown.
        try {
            dispatchChild(17L, ActionTracker.getSettingTitle(position))
        } catch (ignored: Exception) {
            Timber.e(ignored)
        }
    }

    /**
     * Requests the referral page, which ReferCountTypeToken parses as PageResult<UserSysInfo>. On
     * success it stores the total; at 5 or more it marks the user as forever VIP and redraws the
     * expiry row, so a total of 4 only updates the count. A refer code is requested alongside
     * whenever none is stored.
     */
    fun referCount() {
        FeedbackApi.getReferCount(this, object : ResponseCallback() {
            override fun getResponseType(): Type {
                return ReferCountTypeToken().type
            }

            override fun onFailure(i: Int, s: String) {
                Timber.d("refreferCount: $i, error:$s")
            }

            override fun onSuccess(data: Any?) {
                val result = data as PageResult<*>?
                this@MineFragment.hideLoading()
                Timber.d("refreferCount:" + result?.getTotal())
                if (result != null) {
                    ActionTracker.setMyReferCount(result.getTotal())
                    if (result.getTotal() >= 5) {
                        ActionTracker.isForeverVip(true)
                        refreshVipLayout()
                    }
                }
            }
        })
        val myReferCode = ActionTracker.getMyReferCode()
        if (myReferCode == null || myReferCode.isBlank()) {
            FeedbackApi.getReferCode(this, ReferCodeCallback())
        }
    }
}
