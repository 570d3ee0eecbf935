package unnamed

/** The Douban detail page is MovieDetailFragment2 (its coroutines' DebugMetadata name it DoubanDetailFragment). */
typealias DoubanDetailFragment = MovieDetailFragment2
