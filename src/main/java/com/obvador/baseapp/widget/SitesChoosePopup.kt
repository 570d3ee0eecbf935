/*
 * A bottom popup that lists sites in pages of ten, filtered by group and by validity, and reports
 * the site the user taps. The constructor data fills allSites, which stays unchanged, and
 * filteredSites. Choosing in either spinner runs applyFilter, which rebuilds filteredSites and
 * restarts paging. loadPage copies one page at a time from filteredSites into pageSites, the list
 * the adapter shows; the refresh layout's callback asks for the next page. Tapping a site with
 * non-zero quality leaves it as the only checked item, passes it to the callback and closes the
 * popup, while a quality-zero site only shows a toast.
 */
package com.obvador.baseapp.widget

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.metasteam.cn.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.LogUtil
import unnamed.OnSiteChosen
import unnamed.Site
import unnamed.SiteAdapter

class SitesChoosePopup(context: Context,  data: List<Site>, onSiteChosen: OnSiteChosen): BottomPopupView(context) {
    /**
     * Next page number to load: loadPage raises it after each page it appends, so it is 2 after
     * the first load and applyFilter resets it to 1.
     */
    var page = 1
    var pageSize = 10
    /**
     * The first entry is the no-group-filter label that applyFilter compares against; onCreate
     * appends each distinct group from allSites in first-seen order.
     */
    private var groups: MutableList<String> = ArrayList<String>()
    private var typeNames: MutableList<String> = ArrayList<String>()
    private lateinit var groupSpinner: Spinner
    private lateinit var typeSpinner: Spinner
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var layoutManager: LinearLayoutManager
    private var groupAdapter: SpinnerAdapter? = null
    private val allSites: MutableList<Site> = ArrayList<Site>()
    private val filteredSites: MutableList<Site> = ArrayList<Site>()
    private val pageSites: MutableList<Site> = ArrayList<Site>()
    private val callback: OnSiteChosen
    /**
     * Both lists start with all sites so the first loadPage shows everything before any filter has
     * run.
     */
    init {
        allSites.addAll(data)
        filteredSites.addAll(data)
        callback =onSiteChosen
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sites_choose_popup
    }



    override fun onCreate() {
        typeNames.addAll(arrayListOf("全部", "有效", "无效"))
        groups.add("全部")
        // applyFilter reads both spinners, so both must be looked up before either listener is
        // attached.
        typeSpinner = findViewById<Spinner>(R.id.sp_type)
        groupSpinner = findViewById<Spinner>(R.id.sp_group)

        val typeOnItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                applyFilter(this@SitesChoosePopup)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        typeSpinner.onItemSelectedListener = typeOnItemSelectedListener

        val groupOnItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                applyFilter(this@SitesChoosePopup)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        groupSpinner.onItemSelectedListener = groupOnItemSelectedListener
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        layoutManager = LinearLayoutManager(context)
        // The adapter works on pageSites itself, and loadPage and applyFilter use dataAdapter, so
        // it must be assigned before either runs.
        dataAdapter = SiteAdapter(pageSites, 1)
        dataAdapter.addChildClickViewIds(R.id.item_ly)
        dataAdapter.setOnItemClickListener{ adapter, view, position ->
            when(view.id) {
                R.id.item_ly-> {
                    // Clearing every checkmark first leaves exactly one item checked; a
                    // quality-zero tap skips this, so the earlier choice stays checked.
                    if ((dataAdapter.data[position] as Site).quality != 0) for(i in 0 until adapter.data.size){
                        val site = dataAdapter.data[i] as Site
                        site.isChecked = false
                    }
                    val site = dataAdapter.data[position] as Site
                    if(site.quality == 0){
                        Toast.makeText(getContext(), "无效接口", Toast.LENGTH_SHORT).show()
                    } else{
                        site.isChecked = true
                        // position is the index within the shown pageSites, not within allSites.
                        callback.onSiteChosen(site, position)
                        (context as FragmentActivity).runOnUiThread {
                            adapter.notifyDataSetChanged()
                            dismiss()
                        }
                    }

                }
            }
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = dataAdapter
        // Pulling for more loads the page held in the page field at that moment.
        refreshLayout.A { loadPage(page) }
        for (c in allSites) {
            if (!groups.contains(c.group)) {
                groups.add(c.group)
            }
        }
        groupAdapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_item,
            groups
        )
        groupSpinner.adapter = groupAdapter as ArrayAdapter<String>?
        loadPage(page)
    }


    // Appends the sites of the given page to the shown list.
    fun loadPage(page: Int) {
        // With 25 filtered sites, page 1 adds indexes 0 to 9, page 2 adds 10 to 19, and page 3
        // adds 20 to 24 because of the bounds check; page 4 fails this test because 25 is not
        // above 30.
        if (filteredSites.size > (page - 1) * pageSize) {
            val end = page * pageSize
            for (i in (page - 1) * pageSize until end) {
                if (i < filteredSites.size) {
                    pageSites.add(filteredSites[i])
                }
            }
            dataAdapter.setData(pageSites)
            refreshLayout.y(true)
            // Raises the field, not the parameter, so the next call from the refresh layout gets
            // the following page.
            this.page++
        } else {
            refreshLayout.y(false)
        }
        refreshLayout.l()
    }
    lateinit var dataAdapter: SiteAdapter
    companion object {

        val INITIAL_POSITION = 0

        // Rebuilds the filtered list from the selected group and validity type.
        private fun applyFilter(ct: SitesChoosePopup) {
            val groupSpinner = ct.groupSpinner
            val groupName = groupSpinner.selectedItem as String
            LogUtil.logger.log("分组名称：$groupName")
            val typeSpinner = ct.typeSpinner
            // Position 1 keeps sites with quality above zero, 2 keeps quality zero, and any other
            // position keeps all.
            val typeName = typeSpinner.selectedItemPosition
            ct.page = 1
            ct.filteredSites.clear()
            ct.pageSites.clear()
            ct.dataAdapter.setData(ct.pageSites)
            for (currentSite in ct.allSites) {
                // The first group label matches every site; any other label keeps only sites of
                // that group, then the same validity test applies.
                if (groupName == "全部") {
                    if (1 == typeName) {
                        if(currentSite.quality > 0) {
                            ct.filteredSites.add(currentSite)
                        }
                    } else if (2 == typeName) {
                        if(currentSite.quality == 0) {
                            ct.filteredSites.add(currentSite)
                        }
                    } else {
                        ct.filteredSites.add(currentSite)
                    }
                } else if (currentSite.group == groupName) {
                    if (1 == typeName) {
                        if(currentSite.quality > 0) {
                            ct.filteredSites.add(currentSite)
                        }
                    } else if (2 == typeName) {
                        if(currentSite.quality == 0) {
                            ct.filteredSites.add(currentSite)
                        }
                    } else {
                        ct.filteredSites.add(currentSite)
                    }
                }
            }
            ct.loadPage(ct.page)
        }
    }
}
