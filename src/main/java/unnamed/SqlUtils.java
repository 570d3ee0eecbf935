/*
 * Small static helpers for hash and sum arithmetic, for running SQL built up in a caller's
 * StringBuilder, and for logging with an indexed tag.
 */
package unnamed;

import org.greenrobot.greendao.database.Database;

public final class SqlUtils {

    public static int hashCombine(boolean z, int i, int i2) {
        // Boolean hashes are 1231 for true and 1237 for false, so true, 0 and 31 give 1231 × 31 =
        // 38161; large values wrap on int overflow.
        return (Boolean.valueOf(z).hashCode() + i) * i2;
    }

    public static int sumOf(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    public static void appendAndExecute(StringBuilder sb, String textAll, String fieldName, Database database) {
        // Appends to the caller's builder, so the added text stays in it after the call.
        sb.append(textAll);
        sb.append(fieldName);
        database.execSQL(sb.toString());
    }

    public static void logWithIndex(String tag, int index, String text) {
        // The index becomes part of the tag, e.g. "row" and 3 give "row3".
        LogUtils.log(text, tag.concat(new StringBuilder().append(index).toString()));
    }
}
