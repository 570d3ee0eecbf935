package unnamed;

/**
 * Watch time of one day and one source, summed from the STATISTICS_VIDEO rows
 * (LocalDataRepository.getWatchDaysThisWeek): day as "yyyy-MM-dd", value in minutes.
 */
public final class DailyWatchStat {
    public String day;
    public long source;
    public long value;

    public DailyWatchStat(String day, long source, long value) {
        this.day = day;
        this.source = source;
        this.value = value;
    }

    @Override
    public String toString() {
        return "DailyWatchStat{day=" + day + ", source=" + source + ", value=" + value + "}";
    }
}
