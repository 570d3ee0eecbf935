/*
 * Sink for byte ranges, each written with a completion callback, plus an explicit flush.
 */
package unnamed;

public interface ByteChunkListener {
    void write(byte[] buffer, int start, int len, WriteCallback callback);
    void flush();
}
