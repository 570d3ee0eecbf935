/*
 * Shows every stored site other than the built-in ones in a list, with buttons to clear all sites
 * or only the failing ones, a switch bound to AppConfig.needSaveOtherSitesPlay, and a search box.
 * onViewCreated builds the adapter, list, status layout and listeners, then calls initData, which
 * clears the list on the main thread, reads and sorts the sites on the IO dispatcher, and posts a
 * refresh back to the UI thread. Taps pass through DebounceClickListener so that onNoDoubleClick
 * runs once per tap. The destructive actions only open a confirmation dialog here, and the
 * dialog's listeners receive this fragment.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import com.studio.framework.activity.CommonFragmentActivity
import com.studio.framework.databinding.FragmentMovieSiteAllBinding
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AllMovieSiteFragment : LazyBindingFragment<FragmentMovieSiteAllBinding>(),
    DebounceClickListener {


    /**
     * Both lateinit fields are set in onViewCreated, so touching them before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SiteAdapter
    lateinit var layoutManager: LinearLayoutManagerWrapper
    @JvmField
    var sites: MutableList<MovieSiteDb> = mutableListOf()


    /**
     * The order matters here: the adapter and layout manager must exist before they are attached,
     * and initData runs only after the adapter is set so that its notifyDataSetChanged has a
     * target.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = SiteAdapter(sites)
        layoutManager = LinearLayoutManagerWrapper(requireContext())
        val recyclerView = binding.recyclerView
        val animator = recyclerView.itemAnimator
        if (animator != null) {
            // A zero change duration makes changed rows redraw at once, with no cross-fade after
            // notifyDataSetChanged.
            animator.changeDuration = 0L
        }

        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(mAdapter)
        mAdapter.addChildClickViewIds(R.id.item_ly)
        // The listener gets this fragment plus the code 6, and only taps on the item_ly child view
        // registered above reach it.
        mAdapter.onItemChildClickListener = SiteItemListener(this, 6)
        val builder = StatusLayoutManager.Builder(binding.refreshLayout)
        builder.backgroundColor = ThemeColors.ColorCompat.getColor(requireContext(), R.color.background_view)
        builder.statusProvider = DefaultStatusProvider()
        builder.build()
        // Pull-to-refresh and load-more are both turned off because initData loads the whole list
        // in one pass.
        binding.refreshLayout.setEnabled(false)
        mAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
        binding.searchSettingTv.setOnClickListener(this)
        binding.tagSettingTv.setOnClickListener(this)
        binding.cleanAllBtn.setOnClickListener(this)
        binding.cleanFailBtn.setOnClickListener(this)
        binding.switchBtn.setOnCheckedChangeListener(SwitchCheckListener())
        binding.switchBtn.setChecked(AppConfig.needSaveOtherSitesPlay)
        binding.edtSearch.addTextChangedListener(SiteSearchTextWatcher(this))
    }

    /**
     * Calls showLoading before anything else, and the runnable posted at the end is handed the
     * fragment and the code 7.
     */
    fun initData() {
        showLoading()
        lifecycleScope.launch {
            // Clearing and notifying happen on the main thread first, so old rows disappear before
            // the IO read starts.
            this@AllMovieSiteFragment.sites.clear()
            mAdapter.notifyDataSetChanged()
            withContext(Dispatchers.IO) {
                sites = LocalDataRepository.allOtherWebSite
                // Sites are sorted in ascending order of their sort value, so sites with equal
                // values keep the order they were read in.
                sites.sortWith(compareBy { it.sort })
                val forest = Timber.Forest
                val size = sites.size
                // The activity?. call skips the UI refresh when the fragment is no longer attached
                // to an activity.
                activity?.runOnUiThread(SitesRefreshRunnable(this@AllMovieSiteFragment, 7))
            }
        }
    }

    override fun loadData() {
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Defers to DebounceClickListener, which filters repeated taps before onNoDoubleClick runs.
     */
    override fun onClick(view: View) {
        super.onClick(view)
    }

    override fun onNoDoubleClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.search_setting_tv -> {

                }

                R.id.tag_setting_tv -> {
                    val context = this.requireContext()
                    val intent = Intent(context, CommonFragmentActivity::class.java)
                    // Opens the shared CommonFragmentActivity with the integer extra "type" set to
                    // 16.
                    intent.putExtra("type", 16)
                    context.startActivity(intent)
                }

                R.id.clean_all_btn -> {
                    AlertDialog.Builder(requireContext(), R.style.dialog_style).also { builder ->
                        builder.setTitle(R.string.clean_all_sites)
                        val title = "${getString(R.string.clean_all_sites)}?"
                        builder.setMessage(title)
                        // A cancelable dialog can also be dismissed with Back or by tapping
                        // outside it, and in that case neither button listener runs.
                        builder.setCancelable(true)
                        builder.setPositiveButton(R.string.confirm, DialogClickListener(this@AllMovieSiteFragment, 1))
                        builder.setNegativeButton(R.string.cancel, CancelClickListener())
                        builder.show()
                    }
                }

                R.id.clean_fail_btn -> {
                    AlertDialog.Builder(requireContext(), R.style.dialog_style).also { builder ->
                        builder.setTitle(R.string.clean_all_fail_sites)
                        val title = "${getString(R.string.clean_all_fail_sites)}?"
                        builder.setMessage(title)
                        builder.setCancelable(true)
                        // The confirm button is handled by CleanFailDialogListener with code 2,
                        // while the cancel button gets a separate CancelDialogListener with code
                        // 1.
                        builder.setPositiveButton(R.string.confirm, CleanFailDialogListener(this@AllMovieSiteFragment, 2))
                        builder.setNegativeButton(R.string.cancel, CancelDialogListener(1))
                        builder.show()
                    }
                }
            }
        }
    }

}
