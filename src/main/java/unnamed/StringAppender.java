package unnamed;

import java.io.IOException;

/** Implemented by objects that write their text into a StringBuilder. */
public interface StringAppender {

    /**
     * Appends to the given builder.
     *
     * @param builder the builder to append data to
     * @throws IOException if appending fails
     */
    void appendTo(StringBuilder builder) throws IOException;
}
