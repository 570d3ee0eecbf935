/*
 * Contract for values that append their text form to a StringBuilder with help from a TextPrinter;
 * appending may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface TextPrintable extends StringAppender {

    void appendTo(StringBuilder builder, TextPrinter printer) throws IOException;
}
