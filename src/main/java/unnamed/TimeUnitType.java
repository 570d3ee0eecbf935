package unnamed;

/** The unit a CircularTimerView countdown is given in. */
public enum TimeUnitType {
    SECONDS(1000L);

    private final long millis;

    TimeUnitType(long millis) {
        this.millis = millis;
    }

    public long toMillis(long amount) {
        return amount * millis;
    }
}
