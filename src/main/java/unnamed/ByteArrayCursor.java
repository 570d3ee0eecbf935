/*
 * A fixed-size byte array paired with a position index that starts at 0.
 */
package unnamed;

public final class ByteArrayCursor {
    public final byte[] buffer;
    public int position;

    public ByteArrayCursor(int i) {
        this.buffer = new byte[i];
        this.position = 0;
    }
}
