/*
 * IOException subtype that carries no message or cause, having only the default constructor.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException {
}
