package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.studio.framework.databinding.FragmentSiteGroupListBinding
import kotlinx.coroutines.launch

/**
 * The movie-site groups (CommonFragmentActivity type 16): each group with its member count and
 * names (initTagListData); a tap on a group asks to delete it (ListenerDispatcher.onItemClick).
 */
class MovieSiteTagListFragment : BaseBindingFragment<FragmentSiteGroupListBinding>() {

    var groupDbs: MutableList<MovieSiteGroupDb> = ArrayList()
    val groups = ArrayList<MovieSiteGroupEntity>()
    lateinit var mAdapter: MovieSiteGroupAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = MovieSiteGroupAdapter(ArrayList())
        val itemClick = ListenerDispatcher(this, 4)
        mAdapter.setOnItemClickListener { adapter, v, position ->
            itemClick.onItemClick(adapter as BaseListAdapter<*, *>, v, position)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
    }

    override fun loadData() {
        showLoading()
        lifecycleScope.launch { initTagListData() }
    }

    /** Closes the loading dialog that loadData opened. */
    fun hideProgress() {
        hideLoading()
    }
}
