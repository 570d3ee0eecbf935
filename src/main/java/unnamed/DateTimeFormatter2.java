package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Formats a date as its day of the week ("EEEE" in the default locale), for the day/week rows. */
public final class DateTimeFormatter2 extends SimpleDateFormat {
    /** The argument is the decompiled code's unused flag word. */
    public DateTimeFormatter2(Object unused) {
        super("EEEE", Locale.getDefault());
    }
}
