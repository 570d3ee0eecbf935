/*
 * Screen for adding a site tag group or editing an existing one, depending on whether groupName is
 * blank. The name comes from the fragment arguments on attach and is kept across recreation in the
 * saved-state bundle. onViewCreated builds the RecyclerView and, in edit mode, loads the group's
 * sites off the main thread into the sites list the adapter shows. The save and add-site buttons
 * start coroutines in lifecycleScope, and each coroutine is given this fragment.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentSiteGroupAddBinding
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MovieSiteTagAddFragment :
    LazyBindingFragment<FragmentSiteGroupAddBinding>(),
    DebounceClickListener {
    /**
     * Null or blank means add mode; this decides the title, the prefilled text and whether
     * initData loads anything.
     */
    var groupName: String? = null
    lateinit var mAdapter: SiteGroupItemAdapter
    lateinit var layoutManager: LinearLayoutManagerWrapper
    /**
     * The list the adapter is built on; initData replaces its contents only on the main thread.
     */
    val sites = ArrayList<MovieSiteDb>()
    var siteItems: MutableList<MovieSiteDb> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            groupName = requireArguments().getString("groupName")
        }
    }

    /**
     * Does nothing; loading is started from onViewCreated and onViewStateRestored through
     * initData.
     */
    override fun loadData() = Unit

    override fun onNoDoubleClick(view: View?) {
        when (view?.id) {
            R.id.save_btn -> lifecycleScope.launch(
                block = SaveTagTask(this)
            )
            R.id.add_site_btn -> lifecycleScope.launch(
                block = ShowAddSiteDialogCoroutine(this)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-blank name is saved, so a blank one comes back as null after recreation.
        if (!groupName.isNullOrBlank()) {
            outState.putString("groupName", groupName)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated, so on a restore the adapter and layout manager are built again
        // and the data is loaded again using the restored groupName.
        if (savedInstanceState != null) {
            groupName = savedInstanceState.getString("groupName")
            setupRecyclerView()
            initData()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initData()
        binding!!.saveBtn.setOnClickListener(this)
        binding!!.addSiteBtn.setOnClickListener(this)
    }

    fun setupRecyclerView() {
        mAdapter =
            SiteGroupItemAdapter(sites)
        layoutManager = LinearLayoutManagerWrapper(requireContext())
        // A zero change duration makes changed items redraw without the change animation.
        binding!!.recyclerView.itemAnimator?.changeDuration = 0L

        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = mAdapter
        // setupRecyclerView can run twice on the same RecyclerView, and this check stops a second
        // spacing decoration from being added.
        if (binding!!.recyclerView.itemDecorationCount == 0) {
            binding!!.recyclerView.addItemDecoration(
                ItemSpaceDecoration(
                    AdsUtils.dpToPx(
                        requireContext(),
                        8f
                    )
                )
            )
        }
        mAdapter.addChildClickViewIds(R.id.item_ly)
        // Child clicks on item_ly go to ItemClickDispatcher with kind 8.
        mAdapter.onItemChildClickListener = ItemClickDispatcher(this, 8)
        if (activity != null) {
            requireActivity().title = getString(
                if(groupName.isNullOrBlank()) R.string.add_tag else R.string.setting_tag)
        }
        if(!groupName.isNullOrBlank()){
            binding!!.edtTag.setText(groupName)
        }
    }

    fun initData() {
        if(!groupName.isNullOrBlank()){
            showLoading()
            lifecycleScope.launch {
                // The repository query and the mapping run on the Default dispatcher; only siteId
                // and name are copied into each new MovieSiteDb.
                withContext(Dispatchers.Default) {
                    val loaded = ArrayList<MovieSiteDb>()
                    LocalDataRepository.getAllMovieSiteGroupDbByGroupName(groupName!!).forEach { group ->
                        loaded.add(MovieSiteDb().apply{
                            siteId = group.siteId
                            name = group.name
                        })
                    }

                    //排序
                    loaded.sortWith(compareBy { it.sort })

                    Timber.d("开始显示分组列表数据：${loaded.size}")
                    // Switches back to Main because sites is the list the adapter reads, so it
                    // must not change on a background thread.
                    withContext(Dispatchers.Main) {
                        sites.clear()
                        sites.addAll(loaded)
                        hideLoading()
                        mAdapter.setList(sites)
                    }
                }
            }
        }
    }

    companion object {
        const val NONE = 0
    }
}
