package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.studio.framework.activity.MovieDetailActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Where a card's tap of the live-TV list goes (TvListFragment: SourceAdapter.adapterEventCallback.onStar).
 * A theme card opens: its catalogs are loaded under it (ThemeCatalogsCoroutine). A catalog card
 * plays its channels: the live source's videos of that catalog go to MovieDetailActivity as a live
 * list ("isLive", "videos"), which LiveDetailFragment plays, one source a video.
 */
object SourceAdapter {
    fun interface AdapterEventCallback {
        fun onStar(model: Any?, position: Int, parent: View, view: View)
    }

    @JvmStatic
    var adapterEventCallback: AdapterEventCallback = AdapterEventCallback { model, _, parent, _ ->
        val fragment = FragmentManager.findFragment<TvListFragment>(parent)
        if (model is ThemeCatalog && !model.expanded) {
            model.expanded = true
            fragment.lifecycleScope.launch { ThemeCatalogsCoroutine(fragment, model) }
        } else if (model is VideoCatalogItem) {
            fragment.lifecycleScope.launch {
                val videos = try {
                    withContext(Dispatchers.IO) {
                        ActionTracker.getSource(model.theme.source).fetchVideos(1, listOf(model.catalog), null).filterNotNull().toList()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return@launch
                }
                fragment.startActivity(Intent(fragment.requireContext(), MovieDetailActivity::class.java)
                    .putExtra("isLive", true).putExtra("videos", Gson().toJson(videos)))
            }
        }
    }
}
