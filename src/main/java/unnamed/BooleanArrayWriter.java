/*
 * Serializes a boolean array as a bracketed, comma-separated list of true and false. For example,
 * {true, false} becomes [true,false].
 */
package unnamed;

import java.io.IOException;

public final class BooleanArrayWriter implements ValueWriter<boolean[]> {
    @Override
    public final void writeBooleanArray(Object obj, StringBuilder sb, WriterOptions options) throws IOException {
        // Throws NullPointerException when options is null, before anything is appended.
        options.getClass();
        sb.append('[');
        // Works as a first-element flag: it stays 0 until the first element is written, so no
        // comma comes before that element.
        int i = 0;
        for (boolean z : (boolean[]) obj) {
            if (i != 0) {
                sb.append(',');
            } else {
                i = 1;
            }
            sb.append(Boolean.toString(z));
        }
        sb.append(']');
    }
}
