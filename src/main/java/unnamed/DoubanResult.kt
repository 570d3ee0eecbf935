package unnamed

/** One page of Douban's search-subjects answer; data is null when the answer has no list. */
data class DoubanResult(var data: List<DoubanMovie>?)
