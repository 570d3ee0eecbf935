/*
 * Wraps a buffered stream and tallies in bytesRead how many bytes its read calls return; limit
 * only stores the given content length and nothing here checks it.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CountingInputStream extends FilterInputStream {

    public final long limit;
    public long bytesRead;

    public CountingInputStream(BufferedInputStream inputStream, long contentLength) {
        super(inputStream);
        this.limit = contentLength;
    }

    @Override
    public final int read() throws IOException {
        int result = super.read();
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int result = super.read(buffer, byteOffset, byteCount);
        // Also reached by read(byte[]), which FilterInputStream routes here; -1 marks end of
        // stream and adds nothing.
        if (result != -1) {
            bytesRead += result;
        }
        return result;
    }
}
