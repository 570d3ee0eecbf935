package com.studio.framework.widget

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.metasteam.cn.R
import unnamed.AdapterExtension
import unnamed.BaseListAdapter
import unnamed.ListenerDispatcher
import unnamed.MovieSiteDb

/**
 * Picks one of the stored movie sites: a group spinner over [sites], the chosen group's sites paged
 * [PAGE_SIZE] at a time (load-more reloads [currentGroup] through ListenerDispatcher), and a tap
 * hands the site to [siteChooseListener] and closes the popup.
 */
class SitesChoosePopup(
    ctx: Context,
    @JvmField val sites: List<MovieSiteDb>,
    @JvmField var siteChooseListener: SiteChooseListener?
) : CenterPopupView(ctx) {

    /** Receives the chosen site. */
    fun interface SiteChooseListener {
        fun onChoose(site: MovieSiteDb)
    }

    /** The group shown; "" means every group. */
    var currentGroup: String = ""
    private var loaded = 0
    private lateinit var adapter: SiteAdapter

    override fun getImplLayoutId(): Int = R.layout.sites_choose_popup

    override fun onCreate() {
        findViewById<View>(R.id.back_btn).setOnClickListener { dismiss() }
        adapter = SiteAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            siteChooseListener?.onChoose(adapter.data[position])
            dismiss()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(ListenerDispatcher(this, 10))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter

        val all = context.getString(R.string.all)
        val groups = arrayListOf(all)
        for (site in sites) {
            val group = site.group ?: continue
            if (!groups.contains(group)) groups.add(group)
        }
        val groupSpinner = findViewById<Spinner>(R.id.sp_group)
        groupSpinner.adapter = ArrayAdapter(context, R.layout.spinner_item, groups)
        groupSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val group = if (position == 0) "" else groups[position]
                if (group != currentGroup) loadSites(group)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        loadSites(currentGroup)
    }

    /**
     * Shows the next page of [group]'s sites; a group other than [currentGroup] starts again from
     * its first page.
     */
    fun loadSites(group: String) {
        if (group != currentGroup || loaded == 0) {
            currentGroup = group
            loaded = 0
            adapter.setList(ArrayList())
        }
        val groupSites = sites.filter { group.isEmpty() || it.group == group }
        val page = groupSites.drop(loaded).take(PAGE_SIZE)
        loaded += page.size
        adapter.addData(page)
        if (loaded < groupSites.size) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    private class SiteAdapter : BaseListAdapter<MovieSiteDb, BaseViewHolder>(R.layout.list_movie_site_select),
        AdapterExtension {
        override fun convert(holder: BaseViewHolder, item: MovieSiteDb) {
            holder.getView<TextView>(R.id.title).text = item.name
            holder.getView<View>(R.id.select).visibility = View.GONE
        }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
