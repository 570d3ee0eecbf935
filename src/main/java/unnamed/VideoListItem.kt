package unnamed

/** An entry of a source's video list (HomeList.list, SearchResult.list, DetailData.recommendList); no field of it is read. */
class VideoListItem
