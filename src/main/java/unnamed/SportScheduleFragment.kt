/*
 * Shows a sports schedule as a list of day-header strings and grouped match videos kept in date
 * order, with a horizontal strip of days that jumps the list to a chosen day. initViews builds the
 * views and adapters after view creation, and builds them again when saved state is restored.
 * refreshData then starts loading through getData in the lifecycle scope. Incoming items reach the
 * list through insertItem, which keeps dayTimestamps sorted so that an item's index there can
 * serve as its adapter position. restoredItems travels as JSON under the "enum" key in both the
 * fragment arguments and the saved instance state.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.studio.framework.databinding.FragmentCommonBinding
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import com.studio.framework.widget.stickheader.StickyHeadersLinearLayoutManager
import timber.log.Timber
import java.util.WeakHashMap
import kotlinx.coroutines.launch

class SportScheduleFragment() : LazyBindingFragment<FragmentCommonBinding>() {
    lateinit var mAdapter: SportAdapter
    lateinit var layoutManager: StickyHeadersLinearLayoutManager<SportAdapter>
    /**
     * Filled from the arguments or the saved state, and written back out as JSON in
     * onSaveInstanceState.
     */
    val restoredItems = mutableListOf<Theme>()
    var pageNumber = 1
    val loadedItems = ArrayList<Any>()
    val labelCache = WeakHashMap<String, String>()
    /**
     * Gets one entry for each inserted day header and each new video group, and is sorted after
     * every add so that an entry's index matches where the item goes in mAdapter.
     */
    val dayTimestamps = ArrayList<Long>()

    /**
     * Keeps the position a day header was given when it was inserted.
     */
    val dayIndexMap = WeakHashMap<String, Int>()
    /**
     * Both player keys of a match point to the same SportVideoEntity, so later videos can find the
     * group by either player's name.
     */
    val sportGroups = WeakHashMap<String, SportVideoEntity>()
    /**
     * Holds strong references to the sportGroups keys; a WeakHashMap drops an entry once its key
     * is no longer strongly reachable.
     */
    private val sportGroupKeys = HashSet<String>()

    /**
     * These subclasses capture List<Theme> as a reflected Type for the fromJson calls.
     */
    class ItemListTypeToken : TypeToken<List<Theme>>()
    class ItemListRestoreTypeToken : TypeToken<List<Theme>>()

    lateinit var mDayAdapter: DayWeekViewHolderAdapter
    lateinit var dayLayoutManager: LinearLayoutManagerWrapper
    lateinit var smoothScroller: TopSmoothScroller

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            try {
                // A missing key, a non-string value or malformed JSON all end in the catch, which
                // leaves restoredItems unchanged.
                val json = requireArguments().getSerializable("enum") as String
                val list: List<Theme> =
                    JsonParser().fromJson(json, ItemListTypeToken().type)
                restoredItems.addAll(list)
            } catch (e: Exception) {
                Timber.e(e.toString())
            }
        }
    }

    var lastRefreshTime = 0L

    /**
     * Refreshes only while the fragment is visible and the list is empty, so returning to a
     * populated schedule does not reload it.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            if (mAdapter.items.size == 0) {
                Timber.e("执行数据刷新")
                val currentTime = System.currentTimeMillis()
                // The 2000 ms gate shares lastRefreshTime with onViewStateRestored, so a restore
                // followed by a resume starts only one load.
                if (currentTime - lastRefreshTime > 2000L) {
                    lastRefreshTime = currentTime
                    Timber.e("执行数据刷新")
                    refreshData()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same "enum" key that onAttach and onViewStateRestored read back.
        outState.putSerializable("enum", Gson().toJson(restoredItems))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Timber.e("onViewStateRestored")
        if (savedInstanceState != null) {
            try {
                // Parsed from the saved state and replaces whatever restoredItems already holds;
                // failures are only logged.
                val json = savedInstanceState.getSerializable("enum") as String
                val list: List<Theme> =
                    JsonParser().fromJson(json, ItemListRestoreTypeToken().type)
                restoredItems.clear()
                restoredItems.addAll(list)
            } catch (e: Exception) {
                Timber.e(e.toString())
            }
            // Builds fresh adapters, replacing the ones created in onViewCreated, so the list
            // starts empty before the refresh.
            initViews()
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastRefreshTime > 2000L) {
                lastRefreshTime = currentTime
                Timber.e("执行数据刷新")
                refreshData()
            }
        }
    }

    override fun loadData() {

    }

    fun initViews() {
        binding.lyTop.visibility = View.GONE
        mAdapter = SportAdapter()
        layoutManager = StickyHeadersLinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        // initViews can run twice on the same RecyclerView, and this check keeps a second divider
        // from being stacked on it.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(), RecyclerView.VERTICAL
                )
            )
        }
        binding.refreshLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd))
        binding.refreshLayout.setOnRefreshListener(CallbackAdapter(this, 11))
        mAdapter.loadMoreState().setOnLoadMoreListener(ListenerDispatcher(this, 9))
        mAdapter.loadMoreState().setAutoLoad(true)
        mAdapter.loadMoreState().setShowFooter(false)
        mAdapter.setItemClickListener(ItemClickHandler(this, 4));
        binding.btnTop.setOnClickListener(object : DebounceClickListener {
            override fun onNoDoubleClick(v: View) {
                scrollToPosition(TOP_POSITION)
            }
        })

        // The day strip starts empty and gets its entries later from insertItem.
        var dayList = ArrayList<Any>()
        mDayAdapter = DayWeekViewHolderAdapter(dayList)
        dayLayoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.HORIZONTAL)
        binding.recyclerDay.layoutManager = dayLayoutManager
        binding.recyclerDay.adapter = mDayAdapter
        // A day tap scrolls the schedule to that day (AdapterClickHandler's child-click branch).
        mDayAdapter.setOnItemClickListener { adapter, v, position ->
            AdapterClickHandler(this, 6).onItemChildClick(adapter as BaseListAdapter<*, *>, v, position)
        }
        smoothScroller = TopSmoothScroller(requireContext())
    }

    /**
     * Reuses the single scroller by resetting its target before each start.
     */
    fun scrollToPosition(position: Int) {
        smoothScroller.targetPosition = position
        layoutManager.startSmoothScroll(smoothScroller)
    }

    fun refreshData() {
        binding.refreshLayout.isRefreshing = true // 开始刷新
        // 禁用 load more 功能
        mAdapter.loadMoreState().setEnabled(false)
        // 加载数据
        lifecycleScope.launch(
            block = { getData(true) }
        )
    }

    companion object {
        const val TOP_POSITION = 0
        fun insertItem(fr: SportScheduleFragment, item: Any) {
            val dayTimestamps = fr.dayTimestamps
            if (item is String) {
                // The parsed date becomes whole seconds, and a null parse result falls back to 0.
                val time = AppUtils.dayFormat.parse(item)?.time?.div(1000) ?: 0L
                dayTimestamps.add(time)
                dayTimestamps.sort()
                // Sorting first makes this the header's ordered slot; for example, with [100, 300]
                // already present, adding 200 gives index 1.
                val p = dayTimestamps.indexOf(time)
                fr.mDayAdapter.addItem(item)
                // 记录这个日期字符串的索引
                fr.dayIndexMap[item] = p
                fr.mAdapter.insertAt(p, item)

            } else if (item is Video) {
                val sport = item.sport ?: return
                // Start time plus each player's name forms the two group keys, so a later video
                // for the same time and either player joins the same group.
                val key1 = sport.time.toString() + sport.player1.name
                val key2 = sport.time.toString() + sport.player2.name
                val sportGroups = fr.sportGroups
                // 主要逻辑：如果不匹配 key1 或 key2 则插入 否则更新
                if (!sportGroups.containsKey(key1) && !sportGroups.containsKey(key2)) {
                    // 添加时间
                    val time = sport.time
                    dayTimestamps.add(time)
                    dayTimestamps.sort()
                    var pos = dayTimestamps.indexOf(time)
                    // If a day header sits at the computed slot, the group is placed after it; for
                    // example, a computed pos of 1 with a String at index 1 becomes 2.
                    if (pos < fr.mAdapter.items.size && fr.mAdapter.items[pos] is String) {
                        pos++
                    }
                    // 构造视频集合
                    val videoEntity = SportVideoEntity(
                        key1,
                        mutableListOf(item)
                    )
                    // 放到缓存
                    sportGroups[key1] = videoEntity
                    sportGroups[key2] = videoEntity
                    fr.sportGroupKeys.add(key1)
                    fr.sportGroupKeys.add(key2)
                    fr.mAdapter.insertAt(pos, videoEntity)
                } else {
                    // 找到一个已存在的key
                    val key = if (sportGroups.containsKey(key1)) {
                        key1
                    } else {
                        key2
                    }
                    // 获取对应的集合
                    val sportVideoEntity = if (sportGroups.containsKey(key1)) {
                        sportGroups[key1]
                    } else {
                        sportGroups[key2]
                    }
                    if (sportVideoEntity != null) {
                        // The group is found by identity in the adapter so that the changed row
                        // can be updated in place at that position.
                        val p = fr.mAdapter.indexOfItem(sportVideoEntity)
                        sportVideoEntity.also {
                            Timber.e(sportVideoEntity.videos.size.toString())
                            it.videos.add(item)
                            Timber.e(it.videos.size.toString())
                            sportGroups[key] = it
                            fr.mAdapter.updateItem(p, it)
                        }
                    }
                }
            }
        }

    }
}
