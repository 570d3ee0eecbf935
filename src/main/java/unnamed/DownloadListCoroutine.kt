/*
 * Loads the successfully downloaded videos and finds the fragment's current media among them, then
 * on the main thread marks that row, binds the adapter and shows a toast when the list is empty.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDownloadList(fragment: MoviePlayFragment) {
    val downloadList = LocalDataRepository.getDownloadSuccessVideoList()
    var index = -1
    val nowMedia = fragment.currentMedia

    // indexOf gives -1 when the media is absent, and the selection is then left untouched below.
    if (downloadList.isNotEmpty() && nowMedia != null) {

        // 计算出当前播放视频的索引
        index = downloadList.indexOf(nowMedia)
    }
    val list_ = downloadList


    withContext(Dispatchers.Main) {
        val index2 = index

        if (index > -1) {
            // 标记当前播放的视频
            fragment.mDownloadAdapter.apply {
                val oldSelectedPosition = selectedPosition
                selectedPosition = index2
                // Both the old and new rows are redrawn so the mark moves.
                notifyItemChanged(oldSelectedPosition)
                notifyItemChanged(selectedPosition)
            }
        }


        val recyclerView = fragment.binding.recyclerView
        recyclerView.adapter = fragment.mDownloadAdapter

        fragment.mDownloadAdapter.setList(list_)


        if (list_.isEmpty()) {
            showToastResourceShort(R.string.no_data)
        }
    }

}
