/*
 * Serves a ByteBuffer's contents to Android media APIs as a random-access data source, and reports
 * the buffer's limit as the size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        ByteBuffer data = this.buffer;

        // A read at or past the limit signals end of data with -1.
        if (position >= (long) data.limit()) {
            return -1;
        } else {
            ((Buffer) data).position((int) position);
            // Reads at most what is left; for example, limit 100, position 90 and size 20 return
            // 10 bytes.
            int readableBytes = Math.min(size, data.remaining());
            data.get(buffer, offset, readableBytes);
            return readableBytes;
        }
    }

    @Override
    public final long getSize() {
        return (long) this.buffer.limit();
    }

    @Override
    public final void close() {
    }

    public ByteBufferMediaSource(ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }
}
