package unnamed

/** Ends the loading state of the Douban detail page: the page title is no longer applied. */
fun DoubanDetailFragment.finishLoading() {
    loading = false
    hideLoading()
}

/** Keeps the detail read from the page's JSON-LD block and shows its info fields. */
fun onDoubanDetailParsed(fragment: DoubanDetailFragment, movie: DoubanMovie) {
    fragment.detailCallback = movie
    onDoubanInfoUpdated(fragment, movie)
}

/** Searches the sources under each of the title's other names ("A / B"). */
fun onOtherNameParsed(fragment: DoubanDetailFragment, otherName: String) {
    otherName.split("/").map { it.trim() }.filter { it.isNotEmpty() }
        .forEach { MovieDetailFragment2.loadDetail(fragment, it) }
}

/** Shows the info fields of the detail. */
fun onDoubanInfoUpdated(fragment: DoubanDetailFragment, detail: DoubanMovie) {
    val binding = fragment.binding
    binding.country.text = detail.country
    binding.tvOtherName.text = detail.otherName
    binding.tvDuration.text = detail.duration
    binding.type.text = detail.typeStr
    binding.datePublish.text = detail.datePublished
}
