/*
 * Turns packet payloads into samples on a single track, which createTracks must set before consume
 * runs. In the first header byte, the low two bits give a fragment type; the second byte gives a
 * frame count. Type 0 carries whole frames, each written as one sample. Types 1 and 2 start a
 * fragmented frame and type 3 continues it, with the bytes counted in pendingSize. The frame
 * closes on a type 3 packet with the marker set, or when the next type 0, 1 or 2 packet arrives.
 * Timestamps are the packet timestamp minus startUs, converted to microseconds and added to
 * timeBaseUs.
 */
package unnamed;

public final class PacketizedPayloadReader implements PayloadReader {
    public final PayloadFormat config;
    public SampleOutput trackOutput;
    /**
     * Bytes of an unfinished fragmented frame already written to trackOutput but not yet given
     * metadata. pendingTimeUs holds the timestamp of its latest packet.
     */
    public int pendingSize;
    public long pendingTimeUs;
    public long timeBaseUs;
    public long startUs;
    public final BitBuffer scratch;

    public PacketizedPayloadReader(PayloadFormat config) {
        this.config = config;
        this.scratch = new BitBuffer();
        // Sentinel for "no start time yet". onFirstPacket checks that startUs still holds it, so
        // it works only before seek or an earlier call sets a start time.
        this.startUs = -9223372036854775807L;
    }

    @Override
    public void onFirstPacket(long pos) {
        StateChecks.checkState(this.startUs == -9223372036854775807L);
        this.startUs = pos;
    }

    @Override
    public void seek(long startUs, long baseUs) {
        this.startUs = startUs;
        this.timeBaseUs = baseUs;
    }

    @Override
    public void createTracks(TrackOutputProvider output, int trackId) {
        SampleOutput trackOutput = output.track(trackId, 1);
        this.trackOutput = trackOutput;
        trackOutput.setFormat(this.config.format);
    }

    @Override
    public void consume(int sequenceNumber, long timestamp, PacketBuffer data, boolean marker) {
        int fragType = data.readUnsignedByte() & 3;    // Fragment type in the first header byte
        int frameCount = data.readUnsignedByte() & 255; // Frame count in the second header byte
        // Calculate timestamp delta and add to base
        long timestampDeltaUs = MediaUtil.scaleLargeTimestamp(timestamp - this.startUs, 1000000L, this.config.clockRate);
        long frameTimestampUs = this.timeBaseUs + timestampDeltaUs;

        if (fragType == 0) {
            // A whole-frame packet first closes any pending fragmented frame, stamping it with its
            // last fragment's time.
            if (this.pendingSize > 0) {
                // Flush pending fragments
                this.trackOutput.writeSampleMetadata(this.pendingTimeUs, 1, this.pendingSize, 0, null);
                this.pendingSize = 0;
            }

            if (frameCount == 1) {
                // With a single frame, the rest of the payload after the two header bytes is one
                // sample.
                int frameSize = data.limit - data.position;
                SampleOutput output = this.trackOutput;
                output.writeSampleData(frameSize, data);
                this.trackOutput.writeSampleMetadata(frameTimestampUs, 1, frameSize, 0, null);
            } else {
                // Load the packet data into the scratch buffer
                byte[] headerData = data.data;
                BitBuffer scratch = this.scratch;
                // A separate bit reader over the same bytes parses each frame's header. It skips
                // the two header bytes, then moves frameSize bytes per frame to reach the next
                // header. Each frame's time advances by sampleCount over sampleRate: 1536 samples
                // at 48000 Hz add 32000 us.
                scratch.reset(headerData.length, headerData);
                scratch.skipBytes(2); // Skip the two header bytes

                for (int n = 0; n < frameCount; n++) {
                    Ac3SyncFrameParser.FrameInfo frameInfo = Ac3SyncFrameParser.parse(this.scratch);
                    SampleOutput output = this.trackOutput;
                    int frameSize = frameInfo.frameSize;
                    output.writeSampleData(frameSize, data);
                    // Write frame with calculated timestamp
                    SampleOutput ouput2 = this.trackOutput;
                    int sdkInt = MediaUtil.SDK_INT;
                    ouput2.writeSampleMetadata(frameTimestampUs, 1, frameInfo.frameSize, 0, null);
                    frameTimestampUs += (frameInfo.sampleCount * 1000000L) / frameInfo.sampleRate;
                    scratch.skipBytes(frameSize);
                }
            }
        } else {
            if (fragType == 1 || fragType == 2) {
                if (this.pendingSize > 0) {
                    this.trackOutput.writeSampleMetadata(this.pendingTimeUs, 1, this.pendingSize, 0, null);
                    this.pendingSize = 0;
                }
            } else if (fragType != 3) {
                throw new IllegalArgumentException(String.valueOf(fragType));
            }

            // Accumulate fragment data
            int fragmentSize = data.limit - data.position;
            SampleOutput output = this.trackOutput;
            output.writeSampleData(fragmentSize, data);
            this.pendingSize += fragmentSize;
            // Each fragment refreshes the pending time, so a flushed frame carries its last
            // fragment's timestamp.
            this.pendingTimeUs = frameTimestampUs;

            // Only a type 3 packet with the marker completes the frame. A type 1 or 2 packet with
            // the marker set still waits for more fragments.
            if (marker && fragType == 3) {
                this.trackOutput.writeSampleMetadata(frameTimestampUs, 1, this.pendingSize, 0, null);
                this.pendingSize = 0;
            }
        }
    }
}
