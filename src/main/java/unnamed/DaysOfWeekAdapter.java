/*
 * Adapter for the day-of-week header row of a calendar grid. Each position maps to a Calendar day
 * constant, starting at the first day of the week and wrapping past the week's last day. getView
 * writes that day into one shared Calendar and asks it for a short label and a long spoken name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.metasteam.cn.R;

import java.util.Calendar;
import java.util.Locale;

public final class DaysOfWeekAdapter extends BaseAdapter {
    public static final int DISPLAY_STYLE;
    public final Calendar calendar;
    public final int firstDay;
    public final int maxDays;

    static {
        // Narrow names need API 26. Older devices get the short style.
        DISPLAY_STYLE = Build.VERSION.SDK_INT >= 26 ? Calendar.NARROW_FORMAT : Calendar.SHORT;
    }

    /**
     * Starts the week at the calendar's own first day of the week.
     */
    public DaysOfWeekAdapter() {
        Calendar newCalendar = CalendarHelper.createCalendar(null);
        this.calendar = newCalendar;
        this.maxDays = newCalendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDay = newCalendar.getFirstDayOfWeek();
    }

    /**
     * Uses the given first day instead of the calendar's. Values should be Calendar day constants,
     * 1 to 7.
     */
    public DaysOfWeekAdapter(int firstDay) {
        Calendar newCalendar = CalendarHelper.createCalendar(null);
        this.calendar = newCalendar;
        this.maxDays = newCalendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDay = firstDay;
    }

    @Override
    public final int getCount() {
        return this.maxDays;
    }

    @Override
    public final Object getItem(int i) {
        // Positions at or past the day count have no item.
        if (i >= this.maxDays) {
            return null;
        }
        // Wraps past the week's end. With maxDays 7 and firstDay 2, position 6 gives 8, which
        // becomes 1 (Sunday), and position 0 gives 2 (Monday).
        int i2 = i + this.firstDay;
        int i3 = this.maxDays;
        return Integer.valueOf(i2 > i3 ? i2 - i3 : i2);
    }

    @Override
    public final long getItemId(int i) {
        // Every item shares id 0.
        return 0;
    }

    @Override
    @SuppressLint("WrongConstant")
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused as is. Only a null view triggers inflation.
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = i + this.firstDay;
        int i3 = this.maxDays;
        if (i2 > i3) {
            i2 -= i3;
        }
        Calendar calendar = this.calendar;
        // The shared calendar is changed on each call, so its day-of-week field always holds the
        // last day drawn.
        calendar.set(Calendar.DAY_OF_WEEK, i2);
        Locale locale = textView.getResources().getConfiguration().locale;
        // The visible label uses the resources' locale.
        textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DISPLAY_STYLE, locale));
        // The content description uses the long name in the default locale, inserted into the
        // column-header string resource.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), new Object[]{calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())}));
        return textView;
    }
}
