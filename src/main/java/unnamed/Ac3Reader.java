/*
 * Splits an AC-3 style byte stream into samples for a SampleSink using three states: 0 scans for
 * the two sync bytes, 1 gathers a fixed 128-byte header and parses it, and 2 copies the rest of
 * the frame. onEvent must run first, since onMessage requires trackOutput. onStart returns the
 * scanner to state 0. onProgress supplies the time of the next sample, and each finished frame
 * then advances that time by its own duration.
 */
package unnamed;

public final class Ac3Reader implements Listener {
    /**
     * Counts the bytes of the current frame consumed so far, header included. The sync search sets
     * it to 2, the header phase raises it to 128, and state 2 counts on up to frameSize.
     */
    public int bufferPos;
    /**
     * Header bytes are written into this scanner's array and parsed through headerBuffer. Both are
     * built over the 128-byte array made in the constructor.
     */
    public final ByteScanner bitBuffer;
    public final BitScanner headerBuffer;
    public SampleSink trackOutput;
    public int state;
    public String trackId;
    public final String language;
    public StreamFormat sampleFormat;
    public int frameSize;
    /**
     * -9223372036854775807 marks an unknown time. onProgress never stores it, and finished frames
     * get no metadata while it is set.
     */
    public long timeUs = -9223372036854775807L;
    /**
     * True when the last byte scanned was 11, the first sync byte. It is kept across calls, so a
     * sync word split between two buffers is still found.
     */
    public boolean seenSync;
    public long frameDurationUs;

    public Ac3Reader(String language) {
        BitScanner header = new BitScanner(128, new byte[128]);
        this.headerBuffer = header;
        this.bitBuffer = new ByteScanner(header.data);
        this.state = 0;
        this.language = language;
    }

    public final void onMessage(ByteScanner data) {
        StateChecks.checkNotNull(this.trackOutput);
        while (true) {
            // Each pass handles one state step, and the loop ends only when the input has no bytes
            // left, so one call can emit several frames.
            int available = data.limit - data.position;
            if (available > 0) {
                int complete = 1;
                int currentState = this.state;
                BitScanner header = this.headerBuffer;
                ByteScanner headerBytes = this.bitBuffer;
                if (currentState != 0) {
                    if (currentState != 1) {
                        if (currentState == 2) {
                            // Copies no more than the frame still needs, so the next frame's bytes
                            // stay in data. For example, frameSize 1536 with bufferPos 128 takes
                            // at most 1408 bytes, even if more input is available.
                            int min = Math.min(available, this.frameSize - this.bufferPos);
                            this.trackOutput.sampleData(min, data);
                            int pos = this.bufferPos + min;
                            this.bufferPos = pos;
                            int size = this.frameSize;
                            if (pos == size) {
                                long time = this.timeUs;
                                if (time != -9223372036854775807L) {
                                    // Metadata is written only once the whole frame, header and
                                    // body, has been passed on. Flag 1 and offset 0 with size
                                    // frameSize describe that one sample.
                                    this.trackOutput.sampleMetadata(time, 1, size, 0, null);
                                    this.timeUs += this.frameDurationUs;
                                }
                                this.state = 0;
                            }
                        }
                    } else {
                        byte[] headerData = headerBytes.data;
                        // Fills up to 128 bytes, resuming at bufferPos, so a header split across
                        // calls is completed on a later call.
                        int toRead = Math.min(available, 128 - this.bufferPos);
                        data.readBytes(headerData, this.bufferPos, toRead);
                        int pos = this.bufferPos + toRead;
                        this.bufferPos = pos;
                        if (pos != 128) {
                            complete = 0;
                        }
                        if (complete != 0) {
                            header.setPosition(0);
                            Ac3Headers.FrameHeader info = Ac3Headers.parseSyncFrame(header);
                            StreamFormat current = this.sampleFormat;
                            int channelCount = info.channelCount;
                            int sampleRate = info.sampleRate;
                            String mimeType = info.mimeType;
                            // A new format goes to the output only on the first header or when
                            // channel count, sample rate or MIME type change, so repeated
                            // identical headers emit nothing.
                            if (current == null || channelCount != current.channelCount || sampleRate != current.sampleRate || !CompatUtil.areEqual(mimeType, current.sampleMimeType)) {
                                StreamFormat.Builder builder = new StreamFormat.Builder();
                                builder.id = this.trackId;
                                builder.sampleMimeType = mimeType;
                                builder.channelCount = channelCount;
                                builder.sampleRate = sampleRate;
                                builder.language = this.language;
                                StreamFormat format = new StreamFormat(builder);
                                this.sampleFormat = format;
                                this.trackOutput.format(format);
                            }
                            this.frameSize = info.frameSize;
                            // The duration uses the stored format's rate: 1536 samples at 48000 Hz
                            // gives 1536 * 1000000 / 48000 = 32000 microseconds.
                            this.frameDurationUs = (((long) info.sampleCount) * 1000000) / ((long) this.sampleFormat.sampleRate);
                            headerBytes.setPosition(0);
                            // The buffered header is passed on as the frame's first 128 bytes.
                            // bufferPos stays at 128, so state 2 copies only the remaining
                            // frameSize minus 128 bytes.
                            this.trackOutput.sampleData(128, headerBytes);
                            this.state = 2;
                        }
                    }
                } else {
                    // Look for the sync word 0x0B 0x77.
                    int found;
                    while (true) {
                        if (data.limit - data.position <= 0) {
                            found = 0;
                            break;
                        }
                        if (!this.seenSync) {
                            this.seenSync = data.readUnsignedByte() == 11;
                            continue;
                        }
                        int value = data.readUnsignedByte();
                        if (value == 119) {
                            this.seenSync = false;
                            found = 1;
                            break;
                        }
                        // A non-matching byte still counts as a new start if it is 11, so the run
                        // 11, 11, 119 is found.
                        this.seenSync = value == 11;
                    }
                    if (found != 0) {
                        this.state = 1;
                        // The two consumed sync bytes are put back at the start of the header, so
                        // both the parsed header and the emitted sample begin with them.
                        byte[] syncBytes = headerBytes.data;
                        syncBytes[0] = 11;
                        syncBytes[1] = 119;
                        this.bufferPos = 2;
                    }
                }
            } else {
                return;
            }
        }
    }

    public final void onStart() {
        this.state = 0;
        this.bufferPos = 0;
        this.seenSync = false;
        this.timeUs = -9223372036854775807L;
    }

    /**
     * Takes the format id and track id from the id source and opens track type 1. This must happen
     * before onMessage.
     */
    public final void onEvent(TrackProvider output, PayloadReaders.TrackIdSource idSource) {
        idSource.generateNewId();
        idSource.ensureInitialized();
        this.trackId = idSource.formatId;
        idSource.ensureInitialized();
        this.trackOutput = output.track(idSource.trackId, 1);
    }

    public final void onStop() {
    }

    /**
     * Ignores the unknown-time marker, so such a call keeps the running time from earlier frames.
     */
    public final void onProgress(int flags, long timeUs) {
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }
}
