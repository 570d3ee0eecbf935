/*
 * Moves playback to the next player source when automatic switching is on, deciding while holding
 * the fragment's scopeJob lock. If a next source exists, a lifecycle coroutine saves progress off
 * the main thread if playing, marks the current source as failed, selects the next one, shows a
 * toast with its name and calls selectSource. Otherwise onPlayError runs.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun MovieDetailFragment3.playNextSourceAdapterUrl(url : String) {
    scopeJob.withLock {
        // With selectedPosition 2 and four sources, index is 3 and the switch goes ahead; from 3,
        // index becomes 4 and onPlayError is called.
        val index = mPlayerSourceAdapter.selectedPosition + 1
        // 检查是否开启自动换源
        if (AppConfig.switchPlayAuto) {
            if (index < mPlayerSourceAdapter.data.size) {
                // 协程切换源
                lifecycleScope.launch {
                    if (binding.detailPlayer.isPlaying) {
                        val currentPosition = binding.detailPlayer.currentPosition
                        val duration = binding.detailPlayer.duration.toString()
                        withContext(Dispatchers.IO) {
                            saveHistory(
                                currentPosition,
                                duration,
                                false
                            )
                        }
                    }
                    // 标记错误位置
                    mPlayerSourceAdapter.markErrorPosition(mPlayerSourceAdapter.selectedPosition)
                    // 更新选中位置
                    mPlayerSourceAdapter.selectedPosition = index
                    ToastUtils.showToastShort("${AppContextHolder.context.getString(R.string.switching_source)}${mPlayerSourceAdapter.getItemText(index)}")
                    selectSource(index)
                }
            } else {
                onPlayError()
            }
        }
    }
}
