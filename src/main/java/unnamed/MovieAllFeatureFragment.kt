package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.databinding.FragmentCommonListBinding
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The first tab of MovieAllFragment when it shows no theme tabs: the feature columns of the
 * source given as argument "enum", each a titled row of videos (a tap opens the video's detail).
 * Pulling down loads them again.
 */
class MovieAllFeatureFragment : BaseBindingFragment<FragmentCommonListBinding>() {
    var sourceKey: Long = -1L
    val mAdapter = MultiTypeAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sourceKey = arguments?.getLong("enum", -1L) ?: -1L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter.register(VideoColumn::class.java, VideoColumnItem(ColumnClickHandler(this)), null)
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(context)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener { loadColumns() }
        loadColumns()
    }

    /** Loads the source's feature columns (first page) in place of the shown ones. */
    fun loadColumns() {
        binding.refreshLayout.isRefreshing = true
        val columns = ArrayList<Any>()
        ActionTracker.getSource(sourceKey).loadColumns(1, null)
            .flowOn(Dispatchers.IO)
            .filterNotNull()
            .onEach { if (!it.videos.isNullOrEmpty()) columns.add(it) }
            .catch { Timber.e(it) }
            .onCompletion {
                if (view != null) {
                    binding.refreshLayout.isRefreshing = false
                    mAdapter.setList(columns)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
