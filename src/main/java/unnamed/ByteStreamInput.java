/*
 * Byte source contract exposing a read position, a peek position and a length, with throwing and
 * boolean-returning variants of reading and peeking, plus skipping, peek advancing and peek
 * resetting.
 */
package unnamed;

public interface ByteStreamInput extends ChunkReader {
    long getPosition();

    long getPeekPosition();

    long getLength();

    void skipFully(int length);

    void readFully(byte[] buffer, int offset, int length);

    void peekFully(byte[] buffer, int offset, int length);

    boolean tryReadFully(byte[] byteBuffer, int offset, int length, boolean allowEndOfInput);

    boolean tryPeekFully(byte[] byteBuffer, int offset, int length, boolean allowEndOfInput);

    void advancePeekPosition(int length);

    void resetPeekPosition();
}
