package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Douban's top list: [movies] three per row (DoubanMovieAdapter2), the first page of the film site's
 * ranking chart (TOP_LIST_URL); a tap on a card opens the title's Douban page
 * (ListenerDispatcher.onItemChildClick).
 */
class DoubanTopFragment : Fragment() {

    val movies = ArrayList<DoubanTopMovie>()
    lateinit var mAdapter: DoubanMovieAdapter2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        movies.clear()
        mAdapter = DoubanMovieAdapter2(movies)
        mAdapter.addChildClickViewIds(R.id.item_ly)
        val dispatcher = ListenerDispatcher(this, 3)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            dispatcher.onItemChildClick(adapter as BaseListAdapter<*, *>, view, position)
        }
        recyclerView.adapter = mAdapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request runs on IO, as DoubanGetDataJob's does; a failed one leaves the list empty.
        viewLifecycleOwner.lifecycleScope.launch {
            val top = withContext(Dispatchers.IO) {
                try {
                    val text = OkHttpClient().newCall(Request.Builder().url(TOP_LIST_URL).build()).execute().body?.string()
                    Gson().fromJson(text, Array<DoubanTopMovie>::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
            top?.let { mAdapter.addData(it.toList()) }
        }
    }

    companion object {
        /** The chart's best-rated drama films (type 11, the top tenth of scores), first 20. */
        const val TOP_LIST_URL = "https://movie.douban.com/j/chart/top_list?type=11&interval_id=100:90&action=&start=0&limit=20"
    }
}
