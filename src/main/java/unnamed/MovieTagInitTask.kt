/*
 * Rebuilds the stored movie tags from the activity's caches on the IO dispatcher. For each tag in
 * the activity's tag view, it takes that tag's movies from the movie cache if present. Otherwise
 * it builds them from the episode cache, keeping only episodes found in the detail cache and
 * swapping in each episode's first filter. Old tags are deleted first, every tag's list is saved,
 * and an ActivityRunnable with 3 is then posted to the UI thread.
 */
package unnamed

import com.studio.framework.activity.MovieTagActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MovieTagInitTask(private val activity: MovieTagActivity) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Clearing first means tags no longer shown leave no stale rows, since every current
            // tag is saved again below, even with an empty list.
            MovieTagRepository.deleteAllMovieTag()
            //遍历分类tag
            for (i in 0 until activity.binding.tagMine.tags.size) {
                val items = mutableListOf<MovieTag>()
                val movieType = activity.binding.tagMine.getTagText(i)
                Timber.d("run full.movieCache.containsKey($movieType)")
                if (activity.movieCache.containsKey(movieType)) {
                    items.addAll(activity.movieCache[movieType] ?: listOf())
                    Timber.d("run items of $movieType :$items")
                } else {
                    Timber.d("run episode cache size:${activity.episodeCache.size} value typed: ${activity.episodeCache.containsKey(movieType)}")

                    //遍历episode
                    val episodes = activity.episodeCache[movieType]
                    if (episodes != null) {
                        for (key in activity.detailCache.keys) {
                            Timber.d("detailCache key:$key")
                        }
                        episodes.forEach { episode ->
                            val movieId = episode.source.toString() + episode.id
                            Timber.d("run entry:$episode")
                            if (activity.detailCache.containsKey(movieId)) {
                                //有这部电影的详情
                                val catalogItems = mutableListOf<CatalogItem2>()
                                catalogItems.addAll(activity.detailCache[movieId]!!)
                                Timber.d("run catalogItems：$catalogItems")

                                //用filter的第一项替换同类型的catalogitems
                                val list = mutableListOf<CatalogItem2>()
                                // Only the first filter entry is used: each catalog item of the
                                // same type is replaced by it, so two such items yield two copies,
                                // and if no type matches the filter is not added at all.
                                if (episode.filter != null && episode.filter!!.isNotEmpty()) {
                                    val item = episode.filter!![0]
                                    for (j in catalogItems) {
                                        if (item.type == j.type) {
                                            list.add(item)
                                            Timber.d("run moviecatalog item:$item ,type equals,add")
                                            continue
                                        }
                                        list.add(j)
                                    }
                                } else {
                                    Timber.d("run entry.filter is null or empty:$episode")
                                    list.addAll(catalogItems)
                                }

                                val movieCatalog1 = MovieTag(episode.id, episode.title, episode.custom, episode.source, null, list)
                                Timber.d("run movie catalog:$movieCatalog1")
                                items.add(movieCatalog1)
                            } else {
                                Timber.d("detailCache not contains key:$movieId")
                            }

                        }
                    }
                }

                // The !! throws if the tag view returns null text for this index.
                MovieTagRepository.saveMovieTag(movieType!!, items)
            }
            activity.runOnUiThread(ActivityRunnable(activity, 3))
        }
    }

}
