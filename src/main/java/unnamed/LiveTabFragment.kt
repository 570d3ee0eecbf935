package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentZhiboWithTablayoutBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * MainActivity's live tab (hasLiveTab: sports or live sources exist): a title row over one page a
 * kind, the sports schedule (SportScheduleFragment) for the sports sources and the live-TV list
 * (TvListFragment) for the live sources.
 */
class LiveTabFragment : Fragment() {
    lateinit var binding: FragmentZhiboWithTablayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZhiboWithTablayoutBinding.inflate(inflater, container, false)
        val pages = ArrayList<Pair<Int, () -> Fragment>>()
        if (AppConfig.getSportSourceTypeList().isNotEmpty()) pages.add(R.string.live_page_sports to { SportScheduleFragment() })
        if (AppConfig.getZhiboSourceTypeList().isNotEmpty()) pages.add(R.string.live_page_tv to { TvListFragment() })
        binding.cateMenu.visibility = View.GONE
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        binding.magicIndicator.navigator = CommonNavigator(requireContext()).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = pages.size
                override fun getTitleView(context: Context, index: Int) = ColorTransitionPagerTitleView(context).apply {
                    setText(pages[index].first)
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = binding.magicIndicator.onPageSelected(position)
        })
        return binding.root
    }
}
