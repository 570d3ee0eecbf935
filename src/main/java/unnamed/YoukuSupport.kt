package unnamed

// Helpers of YoukuProvider (source 17).

/** The id of a youku page url ("…/id_XNjA1.html" gives "XNjA1"), or a hash of the url. */
fun String.toVideoId(): String =
    if (contains("id_")) substringAfter("id_").substringBefore('.').substringBefore('?') else hashId

/** The text as it goes into a youku url path. */
fun String.urlId(): String = IdParser.encode(this)

/** True for a value worth using (see IdParser.isValid). */
fun String?.isValid(): Boolean = !isInvalid

/** One media per page url; each is resolved from its page (ext) when played. */
fun singleList(urls: List<String>): List<Media> = urls.map { Media(id = it.hashId, ext = it) }

/** Moves a page url still kept in url into ext, where fetchMedia resolves it. */
fun fillSources(media: Media) {
    if (media.url.isNotEmpty()) {
        media.ext = media.url
        media.url = ""
    }
}
