/*
 * Shows a centered popup from which the user picks one SiteSource out of the list passed in,
 * narrowed by a name search, a type choice based on quality, and a group choice. allItems holds
 * the full list. Each search or filter clears the shown results and refills filteredItems from
 * allItems. loadPage then appends the next pageSize slice of filteredItems to pageItems, which
 * backs the grid adapter, and the field page names the next slice and is reset to 1 before every
 * refill. Tapping an item passes it to callback and closes the popup.
 */
package com.obvador.framework.widget

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.SpinnerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.metasteam.cn.R
import java.util.regex.Pattern
import java.util.stream.Collectors
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.DensityUtil
import unnamed.ItemCallback
import unnamed.SiteSource
import unnamed.SiteSourceAdapter
import unnamed.SiteTagStore
import unnamed.om0
import unnamed.vy1
import unnamed.xe0
import unnamed.xx5

class SitesChoosePopup(
    ctx: Context,
    data: MutableList<SiteSource>,
    private val callback: ItemCallback<SiteSource>?
) : CenterPopupView(ctx) {
    private lateinit var typeSpinner: Spinner
    private lateinit var groupSpinner: Spinner
    private lateinit var tagSpinner: Spinner
    private lateinit var recyclerView: RecyclerView
    private lateinit var dataAdapter: SiteSourceAdapter
    /**
     * Number of items each loadPage call appends.
     */
    private var pageSize = 30
    /**
     * Number of the next slice to load; loadPage advances it after each non-empty slice.
     */
    private var page = 1
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var editSearch: EditText
    /**
     * Choices for groupSpinner; entry 0 is the catch-all that applyFilters treats as matching
     * every group.
     */
    private val groupNames = ArrayList<String>()
    private val typeNames = ArrayList<String>()
    /**
     * Never changes after init; every search and filter starts again from it.
     */
    private val allItems = ArrayList<SiteSource>()
    /**
     * The current result set; pageItems is the prefix of it loaded so far.
     */
    private val filteredItems = ArrayList<SiteSource>()
    private val pageItems = ArrayList<SiteSource>()
    private lateinit var groupAdapter: ArrayAdapter<String>
    private lateinit var tagAdapter: SpinnerAdapter

    /**
     * Both lists start with every item of data, so the first loadPage shows the unfiltered list.
     */
    init {
        allItems.addAll(data)
        filteredItems.addAll(data)
    }

    /**
     * Wires views and listeners, then builds the group choices from allItems and loads the first
     * slice; getTagData fills the tag spinner later, from a coroutine.
     */
    override fun D() {
        typeNames.addAll(xe0.c("全部", "有效", "无效"))
        groupNames.add("全部")
        typeSpinner = findViewById(R.id.sp_type)
        groupSpinner = findViewById(R.id.sp_group)
        tagSpinner = findViewById(R.id.sp_tags)
        editSearch = findViewById(R.id.edtSearch)
        findViewById<View>(R.id.back_btn).setOnClickListener { v ->
            dismiss()
        }

        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val keyword = editable.toString()
                Timber.d("输入关键字: %s", keyword)
                // A blank keyword restores the full list instead of searching, with page reset so
                // loading restarts at the first slice.
                if (!keyword.isBlank()) {
                    searchByKeyword(keyword)
                } else {
                    // 恢复首页源
                    page = 1
                    clearResults()
                    filteredItems.addAll(allItems)
                    loadPage(1)
                    editSearch.clearFocus()
                    vy1.b(editSearch)
                }
            }
        })

        typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Resets the tag choice without animation before refiltering, so a type or group
                // change always starts from tag entry 0.
                tagSpinner.setSelection(0, false)
                applyFilters()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        groupSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                tagSpinner.setSelection(0, false)
                applyFilters()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        tagSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the fixed entry getTagData puts before the stored tags.
                if (position > 0) {
                    xx5.t(this@SitesChoosePopup).launch {
                        clearResults()
                        loadPage(1)
                    }
                } else {
                    applyFilters()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        recyclerView = findViewById(R.id.recyclerView)
        layoutManager = GridLayoutManager(context, 2)
        dataAdapter = SiteSourceAdapter(pageItems)
        dataAdapter.c(R.id.item_ly)
        // position indexes pageItems, the same list the adapter was built on.
        dataAdapter.D = OnItemClickListener { adapter, view, position ->
            val source: SiteSource = pageItems[position]
            callback?.call(source)
            dismissWith {
                dismiss()
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = dataAdapter

        // Loads the slice named by the field page, which loadPage has already advanced past the
        // last loaded slice.
        dataAdapter.r().i {
            loadPage(page)
        }

        // Adds each distinct group once, in first-seen order, after the catch-all entry.
        allItems.forEach {
            if(!groupNames.contains(it.group)) groupNames.add(it.group)
        }
        groupAdapter = ArrayAdapter(context, R.layout.spinner_item, groupNames)
        groupSpinner.adapter = groupAdapter

        loadPage(page)
        getTagData()
    }

    /**
     * Keeps the items of allItems whose name contains key, ignoring case; for example, key "ab"
     * matches the name "xABy". Both branches give the same result, and the stream branch runs only
     * from API 24, where java.util.stream exists.
     */
    private fun searchByKeyword(key: String) {
        val temp = ArrayList<SiteSource>()
        if (!key.isBlank()) {
            // the keyword is matched literally, not as a regular expression
            val pattern: Pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                temp.clear()
                temp.addAll(allItems.stream().filter { o: SiteSource ->
                    pattern.matcher(
                        o.name
                    ).find()
                }.collect(Collectors.toList()))
            } else {
                allItems.forEach { jsLinkSource ->
                    if (pattern.matcher(jsLinkSource.name).find()) {
                        temp.add(jsLinkSource)
                    }
                }
            }
        }

        // Replaces filteredItems with the matches and shows their first slice.
        page = 1
        clearResults()
        filteredItems.addAll(temp)
        Timber.d("搜索结果: ${temp.size}")
        loadPage(1)
    }

    /**
     * Empties the results and the adapter; callers refill filteredItems and then call loadPage.
     */
    private fun clearResults() {
        filteredItems.clear()
        pageItems.clear()
        dataAdapter.E(ArrayList())
    }

    private fun applyFilters() {
        editSearch.clearFocus()
        // Setting empty text fires the search watcher's blank branch, which reloads the full list;
        // the clearResults call below discards that list before filtering.
        editSearch.setText("")
        val group: String = groupSpinner.selectedItem as String
        Timber.d("selected group: %s", group)

        val type = typeSpinner.selectedItemPosition

        page = 1
        clearResults()

        // A source passes the group test if the catch-all is selected or its group equals the
        // selection. The type test then applies: position 1 keeps quality above 0, position 2
        // keeps quality exactly 0, and any other position keeps all.
        for (source in allItems) {
            if (group == "全部") {
                when (type) {
                    1 -> if (source.quality > 0) filteredItems.add(source)
                    2 -> if (source.quality == 0) filteredItems.add(source)
                    else -> {
                        filteredItems.add(source)
                    }
                }
            } else if (source.group == group) {
                when (type) {
                    1 -> if (source.quality > 0) filteredItems.add(source)
                    2 -> if (source.quality == 0) filteredItems.add(source)
                    else -> {
                        filteredItems.add(source)
                    }
                }
            }
        }

        loadPage(page)
    }

    /**
     * The parameter page shadows the field, and only this.page is advanced. With pageSize 30 and
     * 45 filtered items, page 2 gives start 30 and copies indices 30 to 44. A later call for page
     * 3 gives start 60, which is not below 45, so the else branch runs and nothing is added.
     */
    private fun loadPage(page: Int) {
        Timber.d("加载第${page}页")
        val start = (page - 1) * pageSize
        if (filteredItems.size > start) { // 还有数据就继续加载
            // Indices past the end of filteredItems are skipped, so the last slice may be shorter
            // than pageSize.
            for (i in start until page * pageSize) {
                if (i < filteredItems.size) {
                    pageItems.add(filteredItems[i])
                }
            }
            dataAdapter.E(pageItems)
            dataAdapter.r().h(true)
            this.page++
        } else {
            dataAdapter.r().h(false)
        }

        dataAdapter.r().f()
    }

    /**
     * The tag list always begins with one fixed entry before the stored tags. The adapter is set
     * only after the tags have been read inside withContext.
     */
    private fun getTagData() {
        xx5.t(this).launch {
            val tagList = mutableListOf("无")
            withContext(om0.b) {
                tagList.addAll(SiteTagStore.getTags())
            }
            tagAdapter = ArrayAdapter(context, R.layout.spinner_item, tagList)
            tagSpinner.adapter = tagAdapter
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sites_choose_popup
    }

    override fun getMaxWidth(): Int {
        // Uses 0.9 of DensityUtil.s(context), e.g. 1080 gives 972.
        return (DensityUtil.s(context) * 0.9f).toInt()
    }

    /**
     * Uses 80% of the screen height; for example, 2000 gives 1600. getPopupHeight returns the same
     * value.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun getPopupHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    companion object {
        const val zero = 0
    }
}
