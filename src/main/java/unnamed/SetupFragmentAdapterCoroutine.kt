/*
 * Builds the main screen's tabs from app config. It first decides whether the optional live and
 * duanju tabs exist and stores those flags on the activity. It then creates a MainFragmentAdapter
 * from those flags and the activity's existing hasDownloadTab. All view work runs on the main
 * dispatcher: the title list, the tab mediator, the page-change callback and each tab's custom
 * view are all built from the same three flags. The adapter pages, titles and icons must therefore
 * stay in the same order so each index lines up.
 */
package unnamed

import com.metasteam.cn.R
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.studio.framework.activity.MainActivity
import com.sunfusheng.marqueeview.MarqueeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The function reads activity.hasDownloadTab but never sets it, so that flag must already hold its
 * final value when this is called.
 */
internal suspend  fun setupFragmentAdapter(activity: MainActivity)  {
        // The live tab appears when either the sport or the zhibo source list has at least one
        // entry.
        val showSport =
            AppConfig.getSportSourceTypeList().size + AppConfig.getZhiboSourceTypeList().size > 0
        activity.hasLiveTab = showSport
        // The duanju tab needs both the movie type 22 entry and the hasDuanju flag in the base
        // config; either one alone is not enough.
        val hasDuanju = AppConfig.getMovieTypeList().contains(22L) && AppContextHolder.appBaseConfig.hasDuanju
        activity.hasDuanjuTab = hasDuanju
        Timber.d(
            "hasLiveTab: %s, hasDuanju: %s, hasDownload: %s",
            activity.hasLiveTab,
            activity.hasDuanjuTab,
            activity.hasDownloadTab
        )

        // 动态创建适配器
        activity.adapter = MainFragmentAdapter(activity,  activity.hasDownloadTab, activity.hasLiveTab, activity.hasDuanjuTab)

        // The config reads and adapter creation above run on the caller's dispatcher, but the view
        // and binding changes below must run on the main thread.
        withContext(Dispatchers.Main) {
            // Offscreen limit example: duanju and live without download gives 3 + 0 + 1 = 4 kept
            // pages.
            activity. binding.viewpager.adapter = activity. adapter
            // 禁用 ViewPager2 的滑动效果
            activity. binding.viewpager.isUserInputEnabled = false

            // 设置 ViewPager2 预加载的页面数量
            activity.binding.viewpager.offscreenPageLimit = (if (activity.hasDuanjuTab) 3 else 2) +
                    (if (activity.hasDownloadTab) 1 else 0) +
                    (if (activity.hasLiveTab) 1 else 0)

            // 动态创建标题列表
            val titleList: MutableList<String?> = ArrayList()

            // Titles are removed by position, so each removal index depends on the ones made
            // before it.
            var titleListTemp: MutableList<String?> =
                activity. resources.getStringArray(R.array.main_tab_titles).toMutableList()
            // 基础标题列表
            // 根据 hasDuanjuTab 决定是否移除 "短剧" 标题
            if (!activity.hasDuanjuTab) {
                titleListTemp.removeAt(1)
            }
            // 根据 hasDownloadTab 决定是否移除 "下载" 标题
            if (!activity.hasDownloadTab) {
                // If the duanju title survived, the download title sits one slot further on, at
                // index 2 instead of 1.
                titleListTemp.removeAt(if (activity.hasDuanjuTab) 2 else 1)
            }
            // 根据 hasLiveTab 决定是否移除 "直播" 标题
            if (!activity.hasLiveTab) {
                // This assumes the live title is second to last, just before the final entry.
                titleListTemp.removeAt(titleListTemp.size - 2) // 移除 "体育" 标题
            }

            // 在 "我的" 之前添加 "超级下载"
            titleListTemp.add(
                titleListTemp.size - 1,
                AppContextHolder.context.getString(com.metasteam.cn.R.string.super_download)
            )
            Timber.d(titleListTemp.toString())

            // The callback below captures titleList, so later page selections use the titles
            // computed in this call.
            for (title in titleListTemp) {
                titleList.add(title)
            }
            // 动态创建 Tab 和 ViewPager2 关联器
            if (activity. tabLayoutMediator == null) {
                // The mediator is created only once and reused on later calls, with
                // TabConfigStrategy supplying each tab's setup.
                activity. tabLayoutMediator = TabLayoutMediator(
                    activity.binding.tab,
                    activity. binding.viewpager,
                    TabConfigStrategy()
                )
            }
            activity. tabLayoutMediator?.attach()

            // 根据底部选中位置，控制顶部布局的显示和隐藏
            activity. binding. viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Timber.d("pos:%s", position)

                    // Position indexes titleList directly, so the adapter must not have more pages
                    // than there are titles.
                    activity. binding. titleTv.text = titleList.get(position)
                    when (position) {
                        0 -> {
                            if (activity.hasDuanjuTab) {
                                // When a duanju tab exists, every position except 1 calls
                                // initTopContainer, so leaving the duanju page always goes through
                                // it.
                                activity.initTopContainer()
                            }
                            activity.setTopVisible(true)
                        }

                        // Index 1 is the duanju page only when that tab exists; otherwise it holds
                        // whichever optional tab comes next.
                        1 -> if (activity.hasDuanjuTab) {
                            // 仅显示短剧主页顶部组件
                            activity. binding.top.setBackgroundResource(R.drawable.main_top_duanju_bg)
                            activity.binding.searchLy.visibility = View.GONE
                            activity. binding.tab.background =
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.main_tab_duanju_bg
                                )
                        } else {
                            // Since hasDuanjuTab is false in this branch, the top bar shows only
                            // if a download or live tab occupies index 1.
                            activity.setTopVisible(activity.hasDuanjuTab || activity.hasDownloadTab || activity.hasLiveTab)
                        }

                        2 -> {
                            if (activity.hasDuanjuTab) {
                                activity.initTopContainer()
                            }
                            activity.setTopVisible(activity.hasDownloadTab || activity.hasLiveTab)
                        }

                        3 -> {
                            if (activity.hasDuanjuTab) {
                                activity.initTopContainer()
                            }
                            // The top bar shows at index 3 only when all three optional tabs
                            // exist, so index 3 is a middle page.
                            activity.setTopVisible(activity.hasDuanjuTab && activity.hasDownloadTab && activity.hasLiveTab)
                            // The background and size updates run in a coroutine on the activity's
                            // lifecycle scope instead of blocking this callback.
                            activity.lifecycleScope.launch       { activity.setBackground()
                                 activity.notifySize()
                            }
                        }

                        else -> {
                            if (activity.hasDuanjuTab) {
                                activity.initTopContainer()
                            }
                            activity.setTopVisible(false)
                        }
                    }
                    // Uses !!, so a null title at the selected position throws.
                    activity.updateTitle(titleList[position]!!)
                }
            })

            // 动态创建图标列表
            val iconList: MutableList<Int> =
                mutableListOf<Int>(R.drawable.ic_tab_home, R.drawable.ic_tab_download, R.drawable.ic_tab_mine)
            // Each icon is inserted at index 1, so the last insert ends up first after home. With
            // all flags true, the list becomes home, duanju, download, live, download, mine.
            if (activity.hasLiveTab) {
                iconList.add(1, R.drawable.ic_tab_live)
            }
            if (activity.hasDownloadTab) {
                iconList.add(1, R.drawable.ic_tab_download)
            }
            if (activity.hasDuanjuTab) {
                iconList.add(1, R.drawable.ic_tab_duanju)
            }
            // The loop runs over the tabs that actually exist, and each index reads both titleList
            // and iconList.
            for (i in 0..<activity.binding.tab.tabCount) {
                activity.binding.tab.getTabAt(i)?.setCustomView(com.metasteam.cn.R.layout.item_main)
                val textView =
                    activity.binding.tab.getTabAt(i)?.customView?.findViewById<TextView?>(com.metasteam.cn.R.id.item_tv)
                val icon =
                    activity.binding.tab.getTabAt(i)?.customView?.findViewById<ImageView?>(com.metasteam.cn.R.id.item_iv)
                if (textView != null) {
                    textView.text = titleList[i]
                }
                if (icon != null) {
                    icon.setImageResource(iconList[i])
                }
                if (icon != null) {
                    // SRC_IN replaces the icon's color with main_tab_icon while keeping its shape.
                    icon.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.main_tab_icon
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // 设置初始标题
            activity.binding.titleTv.text = titleList[0]

            // 默认显示顶部视图
            activity.setTopVisible(true)

            // The activity itself handles search clicks, so it must implement
            // View.OnClickListener.
            activity.binding.searchBtn.setOnClickListener(activity)

            // 初始化跑马灯
            activity. marqueeView = activity.findViewById<MarqueeView?>(com.metasteam.cn.R.id.marqueeView)
        }
    }
