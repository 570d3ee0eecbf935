package unnamed

/**
 * One page of Douban's search-subjects answer (DoubanGetDataJob): NewDoubanResult, whose subjects
 * (NewDoubanMovie) DoubanMovieAdapter shows and a tap opens (ViewActionDispatcher, action 5).
 */
typealias DoubanResult = NewDoubanResult
