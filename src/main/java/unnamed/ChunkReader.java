/*
 * Fills part of a byte buffer and returns an int, with a separate checked exception for each kind
 * of failure.
 */
package unnamed;

public interface ChunkReader {
    int readChunk(byte[] buffer, int offset, int length) throws ChunkFormatException, ChunkSizeException, ChunkStateException, ChunkIoException, ChunkDecodeException, ChunkLimitException;
}
