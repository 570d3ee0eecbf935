package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.databinding.FragmentDownloadItemBinding
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The list of downloads not finished yet. Rows are DownloadVideoAdapter's, their buttons go to
 * DownloadItemActions; taskKeys holds each row's task key in row order (DownloadTaskListener looks
 * rows up by it); the pause button runs PauseAllDownloadTask.
 */
class DownloadingTaskFragment : LazyBindingFragment<FragmentDownloadItemBinding>() {

    val taskKeys: MutableList<String> = ArrayList()
    private val videoList: ArrayList<DownloadEntity> = ArrayList()
    lateinit var mAdapter: DownloadVideoAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = DownloadVideoAdapter(videoList, DownloadItemActions(this))
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(context)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.startOrPauseBtn.setOnClickListener {
            showLoading()
            lifecycleScope.launch(Dispatchers.IO) { PauseAllDownloadTask(this@DownloadingTaskFragment).run() }
        }
    }

    override fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val rows = LocalDataRepository.getDownloadingVideoList().map { DownloadEntity(it, "", 0, "", "", "") }
            withContext(Dispatchers.Main) {
                taskKeys.clear()
                rows.forEach { taskKeys.add(it.video.key) }
                mAdapter.setData(ArrayList(rows))
                binding.refreshLayout.isRefreshing = false
            }
        }
    }
}
