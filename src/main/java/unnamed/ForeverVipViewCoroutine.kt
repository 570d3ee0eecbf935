/*
 * Fills the invitation timeline for InvitationFragment: when ActionTracker reports a forever-VIP
 * user the timeline view is hidden, otherwise one step per invited person up to maxCodeLength is
 * built and styled. dataLoaded is set from that check before switching to the main thread, where
 * all view work happens. In both cases a ReferCountUpdate job is started at the end.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.joketng.timelinestepview.StepStatus
import com.joketng.timelinestepview.TimeLineGravity
import com.joketng.timelinestepview.TimeLineMode
import com.joketng.timelinestepview.TimeLineStep
import com.joketng.timelinestepview.TimeLineStepAdapter
import com.joketng.timelinestepview.view.TimeLineStepView
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun InvitationFragment.updateForeverVipView(currentStep: Int) {
    dataLoaded = ActionTracker.isForeverVip()

    withContext(Dispatchers.Main) {
        if (dataLoaded) {
            binding.rvVertical.visibility = View.GONE
        } else {
            val stepStringLisy = ArrayList<TimeLineStep>()
            // Steps run from 1 to maxCodeLength inclusive; a maxCodeLength below 1 yields no
            // steps.
            for (i in 1..maxCodeLength) {
                val title = "${i}${getString(R.string.people)}"
                // Only the last step shows the forever VIP reward; each earlier step shows "+7"
                // days.
                val desc = if (i == maxCodeLength) {
                    getString(R.string.forever_vip)
                } else {
                    "+7 ${getString(R.string.day)}"
                }
                // Status is relative to currentStep: with maxCodeLength 3 and currentStep 2, steps
                // are ACTIVE, CURRENT, INACTIVE; a currentStep of 0 leaves every step INACTIVE.
                val status = when {
                    i < currentStep -> StepStatus.ACTIVE
                    i == currentStep -> StepStatus.CURRENT
                    else -> StepStatus.INACTIVE
                }
                stepStringLisy.add(TimeLineStep(desc, "", title, "", status))
            }
            val rvVertical = binding.rvVertical
            rvVertical.a(
                stepStringLisy,
                TimeLineGravity.CENTER_HORIZONTAL,
                object : TimeLineStepView.a {
                    // Colors the titles and content of each step holder and enlarges the content
                    // text; null views are skipped.
                    override fun a(holder: TimeLineStepAdapter.ViewHolder) {
                        // 安全地为每个View设置样式
                        holder.leftTitle?.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.main))
                        holder.rightTitle?.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.main))
                        holder.leftContent?.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.text_grey))
                        holder.rightContent?.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.text_grey))

                        // 设置TextView的字体大小
                        holder.leftContent?.textSize = 24f
                        holder.rightContent?.textSize = 24f
                    }

                    override fun b(
                        leftLayout: LinearLayout,
                        rightLayout: LinearLayout,
                        stepHolder: TimeLineStepAdapter.ViewHolder
                    ) {
                    }
                })
            rvVertical.c(TimeLineMode.ALL)
            // 设置Drawable
            rvVertical.d(
                ContextCompat.getDrawable(AppContextHolder.context, R.drawable.shape_dot_orange)!!
            )
            rvVertical.g(
                ContextCompat.getDrawable(AppContextHolder.context, R.drawable.shape_dot_gray)!!
            )
            rvVertical.e(
                ContextCompat.getDrawable(AppContextHolder.context, R.drawable.shape_current)!!
            )
            rvVertical.h(
                ContextCompat.getDrawable(AppContextHolder.context, R.drawable.shape_circle_orange)!!
            )
            // Receives the same drawable as h above.
            rvVertical.f(
                ContextCompat.getDrawable(AppContextHolder.context, R.drawable.shape_circle_orange)!!
            )
            // 圆点边距
            rvVertical.timeLineStepAdapter?.dotMargin =
                AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.cardview_compat_inset_shadow)
            // 条目边距
            rvVertical.timeLineStepAdapter?.itemPadding =
                AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.appcompat_dialog_background_inset)
            // 关闭动画
            rvVertical.timeLineStepAdapter?.enableAnimation = false
        }
        // Launched in lifecycleScope on Default, so withContext returns without waiting for
        // ReferCountUpdate, and it starts whether or not the timeline was built.
        lifecycleScope.launch(Dispatchers.Default) { this@updateForeverVipView.ReferCountUpdate() }
    }
}
