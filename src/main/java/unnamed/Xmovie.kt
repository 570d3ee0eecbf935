/*
 * Turns one movie site's JSON list API into flows of themes, catalogs, videos, feature columns and
 * playable media. Every listing call builds a URL on site.api, parses it through fetchFeed and
 * maps the entries with toVideo. Videos without a cover are re-fetched by id before they are
 * emitted. fetchMedia either emits a direct URL with parser-prefixed backups, or runs WebSpider
 * over candidate URLs until one yields stream URLs. Both constructors put the site's own jiexiUrl
 * at the front of proxyUrls.
 */
package unnamed

import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class XmovieProvider : BaseSource {
  private var siteId: Long = 6L
  lateinit var site: MovieSite
  private val jiexiMarker = "#jiexi"
  private val proxyUrls = arrayListOf(
    "https://okjx.cc/?url=",
    "https://www.8090.la/8090/?url=",
  )

  /**
   * The registry is checked before the disk store, and a missing id in both throws.
   */
  constructor(id: Long) : super() {
    val found = SiteRegistry.sites[id]
      ?: ConfigReader.diskStore?.getAt(id)
      ?: throw RuntimeException("Unsupport Site $id")
    siteId = id
    site = found

    if (!site.jiexiUrl.isNullOrEmpty()) {
      // Index 0 makes the site's own parser the first prefix tried.
      proxyUrls.add(0, found.jiexiUrl!!)
    }
  }

  constructor(site: MovieSite) : super() {
    siteId = site.siteId
    this.site = site
    if (!this.site.jiexiUrl.isNullOrEmpty()) {
      proxyUrls.add(0, site.jiexiUrl!!)
    }
  }

  override val id: Long
    get() = siteId

  /**
   * A non-http URL gives an empty list, and fetchMedia treats a null or empty result as a miss and
   * moves to the next candidate.
   */
  private suspend fun resolveUrl(url: String): List<String>? {
    if (!url.startsWith("http")) return emptyList()

    val vg = WebSpider().fetch(url)
    vg.awaitLatch(15)
    vg.fastStop(2, true)
    return vg.resultUrls
  }

  /**
   * Returns null when the detail lookup finds nothing, and callers then drop the video.
   */
  private fun fillCover(it: Video): Video? {
    if (it.cover.isNullOrEmpty()) {
      return fetchDetail(it)
    }

    return it
  }

  private fun fetchDetail(it: Video): Video? {
    val url = "${site.api}?ac=videolist&ids=${it.id}"
    val sq = fetchFeed(url)
    // Only the first returned video is used, even if the response lists several.
    return sq?.listClass?.video?.map { item ->
      item.toVideo(site.siteId)
    }?.firstOrNull()
  }

  private fun fetchFeed(url: String): ListRssResponse? {
    val content = super.fetchWithUrl(url, null)

    return GsonBuilder().create().fromJson(content, ListRssResponse::class.java)
  }

  override fun fetchVideo(page: Int, name: String, options: SourceOptions?): Flow<Video> {
    return flow {
      val url = "${site.api}?wd=${IdParser.encode(name)}"
      val sq = fetchFeed(url)
      val data = sq?.listClass?.video
      // A missing or empty list ends the flow with NO_MORE_DATA instead of completing silently.
      if (data.isNullOrEmpty()) {
        throw ErrorCodes.NO_MORE_DATA
      }

      data.forEach { item ->
        item.toVideo(site.siteId)?.let emit@{
          // Videos whose cover cannot be filled are skipped, not emitted bare.
          val video = fillCover(it) ?: return@emit

          emit(video)
        }
      }
    }
  }

  override fun catalog(page: Int, theme: Theme?, options: SourceOptions?): Flow<Catalog> {
    return flow {
      // A null theme gives a catalog with an empty id and title.
      val item = Catalog(theme?.id ?: "", theme?.title ?: "")
      emit(item)
    }
  }

  override fun fetchMedia(media: Media, options: SourceOptions?): Flow<Media> {
    return flow {
      val bakMedias = media.backup.let {
        it?.toMutableList() ?: mutableListOf()
      }

      // An ext with the marker comes from an earlier backup and goes straight to spider
      // resolution.
      val forceJiexi = media.ext.endsWith(jiexiMarker)
      val isM3u8 = media.ext.contains("m3u8") || media.ext.contains(".mp4")
      val isHttp = media.ext.startsWith("http")
      val refs = proxyUrls
      if (!forceJiexi) {
        if (isHttp) {
          // The raw ext is used directly when there is no site parser or when it names an m3u8 or
          // mp4 file.
          if (site.jiexiUrl.isNullOrEmpty() || isM3u8) {
            media.url = media.ext
          }
        }

        // With proxies [p1, p2] and url "u", this gives "p1u#jiexi", "p2u#jiexi" and "u#jiexi".
        // The appended "" yields the bare URL, and the marker sends these backups down the forced
        // path when they are chosen.
        val jiexiUrls = refs.plus("").map { "${it}${media.url}${jiexiMarker}" }
        val media1 = jiexiUrls.map {
          Media(id = it.toId(), title = "", ext = it)
        }
        bakMedias.addAll(media1)
        // Each candidate holds at least the marker, so this always leaves url non-empty.
        if (media.url.isEmpty()) {
          media.url = jiexiUrls.first()
        }

        if (media.url.isNotEmpty()) {
          if (bakMedias.isNotEmpty()) {
            media.backup = bakMedias
          }
          emit(media)
          return@flow
        }
      }

      // A forced ext is tried alone. Otherwise each proxy prefix is tried, then the raw ext last.
      val candidate = if (forceJiexi) {
        listOf(media.ext)
      } else {
        refs.map {
          "${it}${media.ext}"
        }.plus(media.ext)
      }

      val urls = mutableListOf<String>()
      // Only the first candidate that yields URLs is used. Later ones are skipped once urls is
      // filled.
      for (url in candidate) {
        if (urls.isEmpty()) {
          val result = this@XmovieProvider.resolveUrl(url)
          if (!result.isNullOrEmpty()) {
            urls.addAll(result)
          }
        }
      }

      media.addUrls(urls)
      if (bakMedias.isNotEmpty()) {
        media.backup = bakMedias
      }

      emit(media)
    }
  }

  override fun fetchList(page: Int, options: SourceOptions?): Flow<Theme> {
    return flow {
      val url = site.api!!
      val sq = fetchFeed(url)
      // Counts videos per tid. The comparator below uses these counts to rank themes.
      val tf = hashMapOf<String, Int>()
      val themes = mutableListOf<Theme>()
      sq?.listClass?.video?.forEach { item ->
        val num = tf.get(item.tid) ?: 0
        tf.put(item.tid, num + 1)
      }

      sq?.rssClass?.ty?.forEach { category ->
        themes.add(Theme(category.id, category.text, source = siteId))
      }

      // Themes with more videos come first
      if (1 < themes.size) {
        // Comparing o2's count with o1's sorts in descending order. For example, counts 3 and 5
        // put the 5 first, and themes with no videos sort last.
        themes.sortWith { o1, o2 ->
          val num2 = tf.get(o1.id) ?: 0
          val num1 = tf.get(o2.id) ?: 0
          num1.compareTo(num2)
        }
      }

      themes.forEach {
        emit(it)
      }
    }
  }

  override fun videos(page: Int, item: Any?, options: SourceOptions?): Flow<Video> {
    val fx = when (item) {
      is Catalog -> fetchVideosFlow(this, item.id, page)
      is Theme -> fetchVideosFlow(this, item.id, page)
      is List<*> -> {
        // A list is used only when its first element is a Catalog.
        val cat = item.firstOrNull() as? Catalog
        cat?.let {
          fetchVideosFlow(this, it.id, page)
        }
      }
      else -> null
    }

    // An unsupported item gives a flow that throws NOT_SUPPORTED only when it is collected.
    return fx ?: flow {
      throw ErrorCodes.NOT_SUPPORTED
    }
  }

  override fun fetchVideoDetail(video: Video, options: SourceOptions?): Flow<Video> {
    return flow {
      // A video that already has a cover and medias is passed through. Otherwise a failed lookup
      // emits nothing.
      if (!video.cover.isNullOrEmpty() &&
        !video.medias.isNullOrEmpty()
      ) {
        emit(video)
      } else {
        fetchDetail(video)?.let {
          emit(it)
        }
      }
    }
  }

  override fun feature(page: Int, options: SourceOptions?): Flow<VideoColumn> {
    return flow {
      // Groups videos by tid. Each column takes its type from the first video seen for that tid.
      val columnsMap = mutableMapOf<String, VideoColumn>()
      val url = "${site.api}?ac=videolist&pg=${page}"
      val sq = fetchFeed(url)
      sq?.listClass?.video?.forEach { item ->
        if (!columnsMap.containsKey(item.tid)) {
          columnsMap[item.tid] = VideoColumn(
            videos = mutableListOf(), type = item.type
          )
        }

        // A column is created even if none of its videos survive fillCover.
        item.toVideo(site.siteId)?.let { video ->
          fillCover(video)?.let {
            (columnsMap[item.tid]?.videos as MutableList<Video>).add(it)
          }
        }
      }

      // mutableMapOf keeps insertion order, so columns come out in the order each tid first
      // appears.
      columnsMap.forEach { entry ->
        emit(entry.value)
      }
    }
  }
}
