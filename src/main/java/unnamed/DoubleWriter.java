/*
 * Appends a Double to the builder as Double.toString text, or as the literal null when the value
 * is NaN or infinite.
 */
package unnamed;

import java.io.IOException;

public final class DoubleWriter implements ValueWriter<Double> {
    @Override
    public final void write(Object value, StringBuilder sb, WriteContext context) throws IOException {
        Double d = (Double) value;
        if (d.isInfinite() || d.isNaN()) {
            sb.append((CharSequence) "null");
        } else {
            sb.append((CharSequence) d.toString());
        }
    }
}
