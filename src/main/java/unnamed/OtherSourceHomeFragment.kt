/*
 * Shows a tabbed pager of movie theme groups for one source id. loadDefaultThemeData collects that
 * source's tags on the IO dispatcher through collectThemeSources, groups them by title into
 * themeGroups and titles, hands titles to the ThemeTabController and refreshes the tab strip. The
 * pager then calls back into createFragment, which turns one title's tag group into a
 * MovieCommonFragment's arguments. setupViews must run before any load, because loading touches
 * the lateinit adapter and navigator and the snackbar. sourceId comes from the arguments at attach
 * and is saved to and restored from instance state under the same key.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.studio.framework.databinding.FragmentMovieTablayoutBinding
import com.metasteam.cn.R

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import timber.log.Timber

class OtherSourceHomeFragment : BaseBindingFragment<FragmentMovieTablayoutBinding>(),
    ThemeTabController.FragmentProvider {
    /**
     * Stays 0 when there are no arguments; it is copied into every collected tag and into each
     * child page's "enum" argument.
     */
    var sourceId = 0L

    private lateinit var themePagerAdapter: ThemeTabController
    private lateinit var commonNavigator: CommonNavigator
    private lateinit var commonNavigatorAdapter: CommonNavigatorAdapter
    /**
     * Tag groups keyed by title in first-seen order; a non-empty map makes loadDefaultThemeData
     * return without loading.
     */
    private val themeGroups = LinkedHashMap<String, MutableList<MovieTag>>()
    /**
     * The same list instance is assigned to the pager adapter and read live by the tab strip's
     * count and title views.
     */
    private val titles = ArrayList<String>()

    private var snackbar: Snackbar? = null

    /**
     * Looks up the tag group by the title the pager reports for this position and stores it as
     * Gson JSON; if no group matches that title, "featureThemeList" is left out.
     */
    override fun createFragment(position: Int): Fragment {
        Timber.d("themePagerAdapter loadData: position-$position themes-${themeGroups[themePagerAdapter.titleAt(position)]}")
        // A local takes precedence over members of the apply receivers below, so this fragment's
        // value is the one stored.
        val sourceId = this.sourceId
        val tags = themeGroups[themePagerAdapter.titleAt(position)]
        return MovieCommonFragment().apply {
            arguments = Bundle().apply {
                if (tags != null) {
                    putString("featureThemeList", Gson().toJson(tags))
                }
                putSerializable("enum", sourceId)
                putSerializable("needInitData", false)
                putSerializable("featureOrAllType", true)
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            // The cast throws if the key is missing or holds no Long; without arguments, sourceId
            // keeps its default.
            this.sourceId = requireArguments().getSerializable("sourceId") as Long
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but once groups exist the launched coroutine returns at once, so
        // coming back does not refetch.
        loadDefaultThemeData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("sourceId", sourceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With saved state, setup is left to onViewStateRestored, so it runs only once per view.
        if (savedInstanceState == null) setupViews()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            sourceId = savedInstanceState.getSerializable("sourceId") as Long
            Timber.d("onViewStateRestored: ${sourceId}")
            // With saved state, views are built here instead of in onViewCreated, creating the
            // navigator, adapter and snackbar.
            setupViews()
            loadDefaultThemeData()
        }
    }

    private fun loadDefaultThemeData() {
        Timber.d("recommendEmptyBody-Pre-themes: init-${themeGroups.size}")
        lifecycleScope.launch {
            // The emptiness check runs inside the coroutine, so it sees the map as it stands when
            // the coroutine starts.
            if (themeGroups.isNotEmpty()) return@launch
            showLoading(this@OtherSourceHomeFragment)
            Timber.d("recommendEmptyBody-Pre-loadData-sourceId-${sourceId}")
            val list = ArrayList<MovieTag>()
            // The list is filled off the main thread and is read only after withContext returns.
            withContext(Dispatchers.IO) {
                collectThemeSources(list)
            }
            // An empty result leaves themeGroups and titles as they were.
            if (list.size > 0) {
                themeGroups.clear()
                titles.clear()
                for (tag in list) {
                    // Tags sharing a title go into one group, and each title is listed once. For
                    // example, tags A, B, A give groups {A: first and third tags, B} and titles [A, B].
                    themeGroups.getOrPut(tag.title) {
                        titles.add(tag.title)
                        mutableListOf()
                    }.add(tag)
                }
            }
            Timber.d("recommendEmptyBody-Post-titles-${titles.size}")
            // The adapter gets the same list instance every time, so it sees in-place changes too.
            themePagerAdapter.titles = titles
            // keep all previous ThemeFragments inside ViewPager2
            if (titles.isNotEmpty()) {
                binding.viewPager.offscreenPageLimit = titles.size
            } else {
                // Clearing the groups lets the retried call get past its early return and run a
                // full load.
                snackbar?.setAction(R.string.retry) {
                    themeGroups.clear()
                    loadDefaultThemeData()
                }
                snackbar?.show()
            }
            // Must come after titles is updated, because the navigator adapter reads its count and
            // labels from titles.
            commonNavigator.adapter.notifyDataSetChanged()
            hideLoadingDialog()
        }
    }

    /**
     * Builds the tab strip, the pager adapter and the error snackbar; a load that runs before this
     * fails on the uninitialized lateinit fields.
     */
    private fun setupViews() {
        binding.also {
            it.cateMenu.visibility = View.GONE
            // setup Top tabs
            commonNavigator = CommonNavigator(context)
            commonNavigatorAdapter =
                object : CommonNavigatorAdapter() {
                    // Reads titles live, so a later notifyDataSetChanged shows the new tab count.
                    override fun getCount() = titles.size
                    override fun getIndicator(context: Context?): LinePagerIndicator {
                        LinePagerIndicator(context).run {
                            setColors(ContextCompat.getColor(context!!, R.color.main))
                            setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                            return this
                        }
                    }

                    override fun getTitleView(
                        context: Context?,
                        index: Int
                    ): ColorTransitionPagerTitleView =
                        ColorTransitionPagerTitleView(context).run {
                            setNormalColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.text_grey
                                )
                            )
                            setSelectedColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.main
                                )
                            )
                            // An index beyond the current titles gets a blank view with no click
                            // handler.
                            if (index < this@OtherSourceHomeFragment.titles.size) {
                                this.text = this@OtherSourceHomeFragment.titles[index]
                                setOnClickListener {
                                    this@OtherSourceHomeFragment.binding.viewPager.currentItem = index
                                }
                            }
                            this
                        }
                }
            it.magicIndicator.setNavigator(commonNavigator)
            commonNavigator.adapter = commonNavigatorAdapter
            it.viewPager.registerOnPageChangeCallback(MagicIndicatorPageChangeCallback(it.magicIndicator))

            // setup pager content
            themePagerAdapter = ThemeTabController(this)
            // Through this provider, the pager adapter calls createFragment for each page.
            themePagerAdapter.fragmentProvider = this
            it.viewPager.adapter = themePagerAdapter

            // The snackbar stays until its action is tapped or onDestroyView dismisses it.
            snackbar = Snackbar.make(binding.viewPager, R.string.net_error, Snackbar.LENGTH_INDEFINITE)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
