/*
 * Zero-capacity buffer that refuses every read and write: each byte access throws a
 * NullPointerException, capacity is 0 and array returns null.
 */
package unnamed;

public final class UnsupportedByteBuffer extends BaseBuffer {
    protected UnsupportedByteBuffer() {
        super(0, false);
    }

    @Override
    public final byte peek() {
        throw null;
    }

    @Override
    public final void clear() {
        // clear differs from the other methods: the NullPointerException is caught and rethrown
        // wrapped in a RuntimeException.
        try {
            throw null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final int getBytes(int index, byte[] buffer, int offset, int length) {
        throw null;
    }

    @Override
    public final int capacity() {
        return 0;
    }

    @Override
    public final int putBytes(int index, byte[] buffer, int offset, int length) {
        throw null;
    }

    @Override
    public final void putByte(byte b, int index) {
        throw null;
    }

    @Override
    public final byte getByte(int index) {
        throw null;
    }

    @Override
    public final byte[] array() {
        return null;
    }
}
