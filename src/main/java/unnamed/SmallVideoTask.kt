package unnamed

/**
 * The video VipCheckedAction checked: item, its episode index (position) and node group (key), as
 * LocalDataRepository.getTbVideo keys a watched episode.
 */
class SmallVideoTask(val owner: MovieDetailFragment, val item: Video, val position: Int, val key: String?)
