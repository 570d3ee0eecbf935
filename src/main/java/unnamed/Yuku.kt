/*
 * Scrapes Youku web pages into the app's provider model: category tabs, filter catalogs, home-page
 * columns, search results, episode lists and media, each returned as a Flow. Pages are fetched as
 * HTML through fetchWithUrl and read with Jsoup selectors, while episodes come from the
 * __INITIAL_DATA__ JSON embedded in a video page, queried with JsonPath. Categories, features and
 * catalogs live in the companion object, so all instances share them, and each is filled only
 * while empty. fetchList keeps the home page in pageCache so that a later request for the same URL
 * needs no second fetch.
 */
package unnamed

import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.TypeRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

class YoukuProvider : BaseProvider() {
  /**
   * Videos built in parseVideo and fetchVideo carry the same number as their source.
   */
  override val id: Long
    get() = 17

  private val homeUrl: String = "https://www.youku.com/category/show/type_%E7%94%B5%E8%A7%86%E5%89%A7.html"

  private val catalogUrlFormat: String = "https://www.youku.com/category/show/type_%s.html"

  private val titleRegex: Regex = "<title>[^<>]+</title>".toRegex()

  /**
   * Group 1 captures everything between the equals sign and the closing ;</script>, i.e. the raw
   * JSON text.
   */
  private val initialDataRegex: Regex = "__INITIAL_DATA__\\s*=([^<]+);</script>".toRegex()

  private val stageTypeRef: TypeRef<List<WebVideo>> = StageListTypeRef()

  /**
   * Built on first use; SUPPRESS_EXCEPTIONS keeps JsonPath reads from throwing when a path is
   * missing.
   */
  private val jsonPathConfig: Lazy<Configuration> = lazy {
    Configuration.defaultConfiguration().addOptions(Option.SUPPRESS_EXCEPTIONS)
  }

  /**
   * Lazy match, so the capture stops at the first ,"adContext": after "session":.
   */
  val sessionRegex: Regex = "\"session\":(.+?),\"adContext\":".toRegex()

  /** The category-data request that VideoByFilterFlow builds and YoukuVideoPageFlow pages on. */
  @get:JvmName("getPageRequest") @set:JvmName("setPageRequest")
  var client: okhttp3.HttpUrl.Builder? = null

  override fun getClient(): OkHttpClient {
    // A new client on every call, derived from the shared base client but with cookies disabled,
    // so none are stored or sent.
    return BaseSiteProvider.client.newBuilder().cookieJar(okhttp3.CookieJar.NO_COOKIES).build()
  }

  override fun fetchList(page: Int, ds: ProviderOptions?): Flow<MovieTag> = flow {
    if (categories.isEmpty()) {
      val realUrl = homeUrl
      val responseText = fetchWithUrl(realUrl, null)
      val responseElement = HtmlElement(responseText)
      // The first link group inside the first category tag block holds the tabs; firstClass!!
      // throws when the page lacks that block, leaving categories empty so the next call retries.
      val classes = responseElement.doc.select("div.categorynew_category_tag")
      val firstClass = classes.firstOrNull()
      val elements = firstClass!!.children()
      val catalogTabItems = HtmlElement(elements[0]).select("a")
      for (element in catalogTabItems) {
        val catalogTab = element.attr("filtervalue")
        val tabName = element.text()
        categories.add(MovieTag(catalogTab, tabName))
      }

      // Keyed by the home URL so catalog can reuse the parsed page instead of fetching it again.
      pageCache[realUrl] = responseElement
    }
    for (tab in categories) {
      emit(tab)
    }
  }

  override fun catalog(page: Int, tag: MovieTag?, ds: ProviderOptions?): Flow<CatalogItem> = flow {
    if (tag == null) {
      return@flow
    }
    if (!catalogCache.containsKey(tag.id)) {
      val id = tag.id
      val realUrl = String.format(catalogUrlFormat, id.urlId())
      // A cache hit only happens when the formatted catalog URL equals a key already stored.
      val responseElement = pageCache[realUrl] ?: HtmlElement(fetchWithUrl(realUrl, null))
      val classes = responseElement.doc.select("div.categorynew_category_tag")
      val firstClass = classes.firstOrNull()
      val catalogItems = ArrayList<CatalogItem>()
      val groups = LinkedList(firstClass!!.select("dl").map { HtmlElement(it) })
      var isFirst = true
      for (group in groups) {
        // the first filter group is skipped
        if (isFirst) {
          isFirst = false
          continue
        }
        var filterType = ""
        var firstName = ""
        // For links [All, Drama], the group becomes CatalogItem(filtertype of All, "All") with
        // both links as children; if a link's text is empty, the next non-empty one supplies the
        // name and type.
        val options = group.select("a").map { link ->
          val type = link.attr("filtertype")
          val value = link.attr("filtervalue") ?: ""
          val name = link.text()
          if (firstName.isEmpty()) {
            firstName = name
            filterType = type
          }
          CatalogItem(value, name, type)
        }
        catalogItems.add(CatalogItem(filterType, firstName, childs = options))
      }
      // Stored in the shared companion map, so every later call for this tag id skips the fetch.
      catalogCache[id] = catalogItems
    }
    val items = catalogCache[tag.id] ?: return@flow
    for (item in items) {
      emit(item)
    }
  }

  override fun videos(page: Int, item: Any?, ds: ProviderOptions?): Flow<Video> {
    // Only MovieTag items are accepted; anything else throws, and a tag whose filter is null fails
    // at the !! below.
    if (item !is MovieTag) {
      throw Exception("not support")
    }
    val catalogTab = item.id
    val catalogTag = item.filter!!
    if (page > 1) {
      return flow {
      }
    }
    return flow {
    }
  }

  override fun fetchVideoDetail(video: Video, ds: ProviderOptions?): Flow<Video> = flow {
    // Runs the scrape only once per video: when medias is already set, the video is emitted
    // unchanged.
    val isEmpty = video.medias.isNullOrEmpty()
    if (isEmpty) {
      video.hasEpisode(false)
      val realUrl = video.url
      val responseText = fetchWithUrl(realUrl, null)
      var mediaItems: List<MediaItem>? = null
      responseText?.let { page ->
        val titleTag = titleRegex.find(page)?.value
        titleTag?.let {
          // Episode parsing is attempted only when the page title contains both 第 and 集.
          if (titleTag.contains("第") && titleTag.contains("集")) {
            // Sorted by stage number, so episodes come out in ascending order regardless of their
            // order in the JSON.
            val tmpMedias = sortedMapOf<Int, MediaItem>()
            val initialDataTag = initialDataRegex.find(page)?.groupValues
            initialDataTag?.let {
              val initialData = initialDataTag.lastOrNull()
              initialData?.let {
                val videoList = JsonPath.using(jsonPathConfig.value).parse(initialData).read("$..*[?(@.summaryType==\"STAGE\")]", stageTypeRef)
                for (video in videoList) {
                  val stage = video.stage
                  // First entry per stage wins; for stages 3, 1, 3 the result is episodes 1 and 3,
                  // titled 第1集 and 第3集.
                  if ("JUMP_TO_VIDEO" == video.action.type && !tmpMedias.containsKey(stage)) {
                    val realUrl = "https://v.youku.com/v_show/id_" + video.action.value + ".html"
                    val complete = MediaItem(stage.toString(), url = realUrl, title = "第${stage}集")
                    tmpMedias[stage] = complete
                  }
                }
                val mediaItemsMap = tmpMedias.values
                mediaItems = mediaItemsMap.toList()
              }
            }
          }
        }
      }
      if (!mediaItems.isNullOrEmpty()) {
        video.hasEpisode(true)
        video.medias = mediaItems
      }
      else {
        // With no episodes found, the page URL itself becomes the only media entry and hasEpisode
        // stays false.
        video.medias = singleList(listOf(video.url))
      }
    }
    emit(video)
  }

  override fun fetchMedia(media: MediaItem, ds: ProviderOptions?): Flow<MediaItem> = flow {
    val isEmpty = media.backup.isNullOrEmpty()
    // Sources are filled only when there are no backups and ext is not already valid.
    if (isEmpty && !media.ext.isValid()) {
      fillSources(media)
    }
    val playParseInfo = media.url
    // only parse the play info when no url is known yet
    if (playParseInfo.isNullOrEmpty()) {
      val mapping = IUTParser.parseUrl(media.ext)
      if (!mapping.isNullOrEmpty()) {
        media.addUrls(mapping)
      }
    }
    emit(media)
  }

  fun String.absoluteUrl(): String {
    if (startsWith("http")) {
      return this
    }
    return if (startsWith("//")) "http:" + this else this
  }

  /**
   * Expects the img element: its src is the cover, while its parent supplies the title and the
   * link.
   */
  fun parseVideo(element: HtmlElement): Video {
    val img = element.attr("src").absoluteUrl()
    val div = element.parent()
    val name = div.attr("title")
    val coverUrl = div.attrUrl()
    return Video(id = coverUrl.toVideoId(), title = name, cover = listOf(img.absoluteUrl()), url = coverUrl.absoluteUrl(), source = 17L)
  }

  private val pageCache: MutableMap<String, HtmlElement> = HashMap<String, HtmlElement>()

  override fun fetchVideo(page: Int, name: String, ds: ProviderOptions?): Flow<Video> = flow {
    if (name.isEmpty()) {
      return@flow
    }
    val realUrl = "https://so.youku.com/search_video/q_${name.urlId()}?searchfrom=1"
    val responseText = fetchWithUrl(realUrl, null)
    val rootElement = Jsoup.parse(responseText).body()
    val catalogGroups = rootElement.select("a.aplus_exp")
    val catalogGroupUrls = LinkedList(catalogGroups.map { it -> HtmlElement(it) })
    for (group in catalogGroupUrls) {
      val url = group.attrUrl()
      // The title is read from the second child of the link's parent, so a different layout throws
      // or picks the wrong text.
      val name = group.parent().child(1).text()
      val style = group.child(0).attr("style")
      // the cover image is taken from the inline background style
      val coverUrl = style.substring(style.lastIndexOf("http").coerceAtLeast(0)).trimEnd(')')
      emit(Video(id = url.toVideoId(), title = name, cover = listOf(coverUrl.absoluteUrl()), url = url.absoluteUrl(), source = 17L))
    }
  }

  override fun feature(page: Int, ds: ProviderOptions?): Flow<VideoColumn> = flow {
    // Parsed only while empty; after that the shared list is replayed on every call.
    if (features.isEmpty()) {
      parseHomePage()
    }
    for (catalog in features) {
      emit(catalog)
    }
  }

  private fun parseHomePage() {
    val responseText = fetchWithUrl("https://youku.com/", null)
    val rootElement = Jsoup.parse(responseText).body()
    // Each module heading becomes one column named by its text, holding the images found under
    // links inside the element with id module_tabboominglist.
    val catalogGroups = rootElement.select("h2.tabs_module_title")
    val catalogGroupUrls = LinkedList(catalogGroups.map { it -> HtmlElement(it) })
    for (group in catalogGroupUrls) {
      val catalogName = group.text()
      val elements = group.getElementById("module_tabboominglist").select("a.aplus_exp > img")
      val videoList = ArrayList<Video>(elements.size)
      for (ele in elements) {
        videoList.add(parseVideo(ele))
      }
      features.add(VideoColumn(videos = videoList, title = catalogName))
    }
  }

  override fun release() {
    // A plain GET to the video site root, handed to fetchBody.
    val request = Request.Builder().url("https://v.youku.com/").get().build()
    fetchBody(request)
  }

  companion object {
    private val categories: MutableList<MovieTag> = ArrayList()

    private val features: MutableList<VideoColumn> = ArrayList()

    private val catalogCache: MutableMap<String, List<CatalogItem>> = HashMap()
  }
}
