/*
 * Byte destination: write takes byteCount bytes from a Buffer, and the sink supports flush, close
 * and a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {

    @Override // java.io.Closeable
    void close();

    Timeout timeout();

    @Override // java.io.Flushable
    void flush();

    void write(Buffer source, long byteCount);
}
