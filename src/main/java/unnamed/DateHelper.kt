package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateHelper {
    companion object {
        /** The day format of stored days such as the device register day ("yyyy-MM-dd"). */
        @JvmStatic
        fun getDateFormat(): DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /** True when time (ms) lies before the start of today, local time. */
        @JvmStatic
        fun isBeforeToday(time: Long): Boolean {
            val today = Calendar.getInstance()
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)
            return time < today.timeInMillis
        }
    }
}
