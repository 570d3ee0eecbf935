/*
 * Handles a tap on a ranking tab by selecting the list name at that position, showing loading,
 * reloading the list, moving the indicator and scrolling back to the top.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.studio.framework.databinding.FragmentTopBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TabClickListener(
    val fragment: MovieTopFragment,
    val position: Int,
    val commonNavigator: CommonNavigator
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 获取对应的榜单名称
        val area = fragment.videoCache.keys.toList()[position]
        fragment.selectedName = area // 更新选中的榜单名称
        // 显示加载状态
        fragment.statusLayoutManager.showLoading()

        MovieTopFragment.updateList(fragment) // 更新视频列表
        commonNavigator.onPageSelected(position) // 更新选中的导航项
        commonNavigator.adapter.d() // 刷新导航项显示

        fragment.binding.recyclerView.scrollToPosition(0) // 回到顶部
        (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0) // 清除偏移量
    }

}
