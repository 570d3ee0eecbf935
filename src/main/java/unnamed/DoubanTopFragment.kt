package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.metasteam.cn.R

/**
 * Douban's top list: [movies] three per row (DoubanMovieAdapter2); a tap on a card opens the
 * title's Douban page (ListenerDispatcher.onItemChildClick).
 */
class DoubanTopFragment : Fragment() {

    val movies = ArrayList<DoubanTopMovie>()
    lateinit var mAdapter: DoubanMovieAdapter2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mAdapter = DoubanMovieAdapter2(movies)
        mAdapter.addChildClickViewIds(R.id.item_ly)
        val dispatcher = ListenerDispatcher(this, 3)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            dispatcher.onItemChildClick(adapter as BaseListAdapter<*, *>, view, position)
        }
        recyclerView.adapter = mAdapter
        return recyclerView
    }
}
