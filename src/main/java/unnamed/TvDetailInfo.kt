package unnamed

/** Shows the chosen video's title on the title row while its detail loads. */
fun TvCatalogDetailFragment.refreshMediaInfo() {
    binding.title1Tv.text = video.title
}

/** Shows the loaded video's summary line. */
fun TvCatalogDetailFragment.loadDetailInfo() {
    binding.summaryTitle.text = video.summary
}

/** Shows or hides the VIP row and the resolution selector for the current state. */
fun TvCatalogDetailFragment.refreshPlayerState() {
    updateVipVisibility()
    updateResolutionVisibility()
}

/** count placeholder medias, titled by their episode number ("1", "2", ...). */
fun AppUtils.Companion.createPlaceholderList(count: Int): ArrayList<Media> =
    ArrayList((0 until count).map { Media(title = (it + 1).toString(), episode = it) })
