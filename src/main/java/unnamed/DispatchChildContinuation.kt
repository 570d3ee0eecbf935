package unnamed

import com.studio.framework.db.StatisticsSetupDao
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Counts one use of a page's item as a setup statistic of today: the row (name = model name,
 * childName = the item) not yet uploaded gets num + 1, or is added with num 1. StatisticsWorker
 * uploads these rows per day.
 */
class DispatchChildContinuation(private val name: String, private val child: String) {
    fun run() {
        val dao = ActionTracker.daoSession.statisticsSetupDao
        // the day format of LocaleHelper.today(), which StatisticsWorker compares against
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val row = dao.queryBuilder().where(
            StatisticsSetupDao.Properties.Name.eq(name),
            StatisticsSetupDao.Properties.ChildName.eq(child),
            StatisticsSetupDao.Properties.Day.eq(day),
            StatisticsSetupDao.Properties.FStatus.eq(0)
        ).list().firstOrNull()
        if (row != null) {
            row.num = (row.num ?: 0L) + 1
            dao.update(row)
        } else {
            val added = StatisticsSetupDb()
            added.name = name
            added.childName = child
            added.num = 1L
            added.day = day
            added.fStatus = 0
            dao.insert(added)
        }
    }
}
