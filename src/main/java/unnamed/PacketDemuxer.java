/*
 * Parses a stream packet by packet. The first packet builds the codec setup and the setup value. A
 * packet whose type byte masked with 0x7F is 3 attaches a setup header and creates the controller.
 * A packet of type -1 hands the controller over and returns false. readHeader gives a frame
 * duration for packets that start with byte -1, and a seek that reports all set up clears the
 * setup so parsing restarts from a first packet.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PacketDemuxer extends StreamReader {
    public CodecSetup setup;
    public Controller controller;

    @Override
    public final long readHeader(ByteReader packet) {
        byte[] data = packet.data;
        // Only a first byte of 0xFF (signed -1) yields a duration; any other packet returns -1.
        // For data[2] = 0x6A the header type is 6, so four bytes and a UTF-8 encoded long are
        // skipped before the duration is read.
        if (data[0] == -1) {
            int headerType = (data[2] & 0xFF) >> 4;
            if (headerType == 6 || headerType == 7) {
                packet.skipBytes(4);
                packet.readUtf8EncodedLong();
            }
            int duration = LifecycleScopes.getFrameDuration(headerType, packet);
            // Rewinds so later readers see the packet from its start.
            packet.setPosition(0);
            return duration;
        }
        return -1L;
    }

    @Override
    public final boolean readPacket(
            ByteReader packet, long position, OutputHolder setupData) {
        byte[] data = packet.data;
        CodecSetup previous = setup;
        if (previous == null) {
            setup = new CodecSetup(17, data);
            // Bytes from index 9 up to the packet limit go to build, and the first packet always
            // returns true.
            setupData.value = setup.build(Arrays.copyOfRange(data, 9, packet.limit), null);
            return true;
        }
        byte packetType = data[0];
        if ((packetType & 0x7F) == 0x03) {
            SetupHeader header = Utils.readHeader(packet);
            EmbeddedMetadata metadata = previous.metadata;
            // Keeps every stream parameter of the previous setup and only adds the new header.
            CodecSetup updated =
                    new CodecSetup(
                            previous.minBlockSizeSamples,
                            previous.maxBlockSizeSamples,
                            previous.minFrameSize,
                            previous.maxFrameSize,
                            previous.sampleRate,
                            previous.channels,
                            previous.bitsPerSample,
                            previous.totalSamples,
                            header,
                            metadata);
            setup = updated;
            controller = new Controller(updated, header);
            return true;
        }
        // This branch returns false, unlike every other branch, and it requires the value set by
        // the first packet.
        if (packetType == -1) {
            Controller seeker = controller;
            if (seeker != null) {
                seeker.startGranule = position;
                setupData.seeker = seeker;
            }
            Objects.requireNonNull(setupData.value);
            return false;
        }
        // Other packet types are passed over and reading continues.
        return true;
    }

    @Override
    public final void onSeek(boolean allSetUp) {
        super.onSeek(allSetUp);
        if (allSetUp) {
            // Clearing both makes the next packet be treated as a first packet again.
            setup = null;
            controller = null;
        }
    }
}
