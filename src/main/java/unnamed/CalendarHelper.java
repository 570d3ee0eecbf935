package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** The UTC calendars of the date picker's day-of-week header (DaysOfWeekAdapter). */
public final class CalendarHelper {
    private CalendarHelper() {
    }

    /** A UTC calendar at from's time, or cleared (the epoch) when from is null. */
    public static Calendar createCalendar(Calendar from) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (from == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(from.getTimeInMillis());
        }
        return utc;
    }
}
