/*
 * A callback contract for a packet consumer: format setup, timestamps, data, flush and activation.
 */
package unnamed;

public interface PacketSink {
    void flush();

    void onFormat(StreamOutput output, TrackIds trackIds);

    void onTimestamp(int flags, long timeUs);

    void setActive(boolean active);

    void write(ByteReader data) throws StreamParseException;
}
