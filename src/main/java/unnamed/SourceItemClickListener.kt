package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A tap on one of the other sites' entries of TvCatalogDetailFragment's source row (kind 6; each
 * entry holds, as JSON, that site's sources of the title now playing, see VideoSourceUpdateCoroutine):
 * those sources replace the current ones and the first of them plays.
 */
class SourceItemClickListener(private val fragment: TvCatalogDetailFragment, val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = adapter.getItem(position) as? VideoSourceEntity ?: return
        val sources = Gson().fromJson<List<Media>>(entity.series, object : TypeToken<List<Media>>() {}.type)
        if (sources.isEmpty()) return
        fragment.videoSourceAdapter.selectIndex(position)
        fragment.mediaUrls.clear()
        fragment.mediaUrls.addAll(sources)
        fragment.sourcePosition = 0
        fragment.playerSourceAdapter.notifyDataSetChanged()
        fragment.playSourceAt(0, false)
    }
}
