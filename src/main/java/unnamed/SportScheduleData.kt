package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** SportListLoader's name for the fragment it fills. */
typealias SportListFragment = SportScheduleFragment

/** Loads the next page of the schedule, or the first one when [refresh] (SportListLoader). */
suspend fun SportScheduleFragment.getData(refresh: Boolean) {
    SportListLoader(this, refresh).load()
}

/** Adds one day header or match to the schedule (SportScheduleFragment.insertItem). */
fun SportScheduleFragment.insertItem(item: Any) {
    SportScheduleFragment.insertItem(this, item)
}

/** The day headers already added, day to day. */
val SportScheduleFragment.dayMap: MutableMap<String, String>
    get() = labelCache

/** Ends the refresh and the pending load-more once a page has arrived. */
suspend fun SportScheduleFragment.hideLoadingJob() {
    binding.refreshLayout.isRefreshing = false
    mAdapter.loadMoreState().setEnabled(true)
    mAdapter.loadMoreState().loadMoreComplete()
}

/** A page of a theme's videos (the sources' videos(), null entries left out). */
fun VideoSource.o(page: Int, theme: Theme): Flow<Video> = videos(page, theme, null).filterNotNull()
