/*
 * Totals the user's watch time for the week and for today, then gets daily and weekly gifts from
 * MovieTagRepository and hands them to WeekGiftFragment. The week totals are written into the
 * fragment's movieMinutes, smallVideoMinutes and watchDayCount fields. The weekly gift query then
 * reads those fields, so the accumulation must finish first. Both gift lists are shown with a
 * countdown derived from ActionTracker.weekGiftGetNextRewordAdTime. The summary labels are set
 * last, on the main dispatcher.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class WeekGiftWatchLoader(private val weekGiftFragment: WeekGiftFragment) {
    suspend fun load() {
        val movieTags = MovieTagRepository.watchDaysThisWeek
        val watchedDays = ArrayList<String>()
        if (movieTags.isNotEmpty()) {
            // Totals reset only when there are entries; with an empty list the fragment keeps its
            // previous minute totals while watchDayCount still becomes 0.
            weekGiftFragment.movieMinutes = 0
            weekGiftFragment.smallVideoMinutes = 0
            movieTags.forEach { movieTag ->
                if (!watchedDays.contains(movieTag.day)) {
                    watchedDays.add(movieTag.day)
                }
                if (ActionTracker.isSmallVideoSource(movieTag.source)) {
                    weekGiftFragment.smallVideoMinutes += movieTag.value
                } else {
                    weekGiftFragment.movieMinutes += movieTag.value
                }
            }
        }
        weekGiftFragment.watchDayCount = watchedDays.size
        val movieTagsToday: List<DailyWatchStat> = MovieTagRepository.watchTodayDays
        val watchedDaysToday = ArrayList<String>()
        // Today's total counts only sources that are not small videos; for example, entries of 20
        // movie minutes and 15 small-video minutes give 20.
        var movieMinutesToday = 0L
        if (movieTagsToday.isNotEmpty()) {
            movieTagsToday.forEach { movieTag ->
                if (!watchedDaysToday.contains(movieTag.day)) {
                    watchedDaysToday.add(movieTag.day)
                }
                if (!ActionTracker.isSmallVideoSource(movieTag.source)) {
                    movieMinutesToday += movieTag.value
                }
            }
        }
        Timber.d("aa0")
        ActionTracker.daoSession.clear()
        Timber.d("bb0")

        run {
            var dailyGifts: List<WeekGiftWithNextTime> = MovieTagRepository.getDailyGift(movieMinutesToday)

            if (dailyGifts.isEmpty()) {
                // An empty first result triggers one retry with the same minutes; if the retry is
                // also empty, the empty list is shown.
                dailyGifts = MovieTagRepository.getDailyGift(movieMinutesToday)
            }

            val epoch = ActionTracker.weekGiftGetNextRewordAdTime
            val current = System.currentTimeMillis()
            // Integer division gives whole seconds, so a next time 90,500 ms ahead yields 90. Only
            // 1 to 119 starts a countdown; 0, a past time, or 120 and above show the gifts with 0.
            val left = (epoch - current) / 1000
            if (left in 1..119) {
                weekGiftFragment.showDailyGifts(left, dailyGifts)
                weekGiftFragment.startCountdown(left)
            } else {
                weekGiftFragment.showDailyGifts(0, dailyGifts)
            }
        }

        run {
            var weekGifts = MovieTagRepository.getAllThisWeekGift(
                weekGiftFragment.smallVideoMinutes,
                weekGiftFragment.movieMinutes,
                weekGiftFragment.watchDayCount
            )

            Timber.d("weeklyGifts size ${weekGifts.size}")

            // Recomputed from the clock, so it can differ slightly from the daily block's value;
            // when in range, startCountdown is called again in the same load.
            val epoch = ActionTracker.weekGiftGetNextRewordAdTime
            val current = System.currentTimeMillis()
            val left = (epoch - current) / 1000
            if(left in 1..119) {
                weekGiftFragment.showWeeklyGifts(left, weekGifts)
                weekGiftFragment.startCountdown(left)
            }else {
                weekGiftFragment.showWeeklyGifts(0, weekGifts)
            }
        }
        // View text is set only inside the Main context, while the show and countdown calls above
        // run on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            weekGiftFragment.binding.daysTv.text = String.format(
                appContext.getString(R.string.this_week_see_days),
                watchedDays.size.toString()
            ) + "(" + appContext.getString(R.string.movie) + String.format(
                appContext.getString(R.string.this_week_see_mins),
                weekGiftFragment.movieMinutes.toString()
            ) + " " + appContext.getString(R.string.small_video) + String.format(
                appContext.getString(
                    R.string.this_week_see_mins
                ), weekGiftFragment.smallVideoMinutes.toString()
            ) + ")"
            // Today's line shows only the non-small-video minutes and reuses the
            // this_week_see_mins format.
            weekGiftFragment.binding.minTv.text =
                appContext.getString(R.string.today) + appContext.getString(R.string.see) + appContext.getString(
                    R.string.movie
                ) + String.format(
                    appContext.getString(
                        R.string.this_week_see_mins
                    ), movieMinutesToday.toString()
                )
        }
    }
}
