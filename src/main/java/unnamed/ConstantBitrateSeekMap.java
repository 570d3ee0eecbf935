/*
 * Maps playback times to byte offsets for data that is taken to flow at a fixed bitrate, and
 * derives the duration from the data size in the same way. The constructor fixes the data range,
 * block size and bitrate. getSeekPoints turns a time into a block-aligned offset clamped to the
 * data, then returns it alone or together with the next block. When the end position is -1 the
 * size is unknown, and the map is seekable only if isConstantBitrate is set.
 */
package unnamed;

public class ConstantBitrateSeekMap
  implements SeekMap
{
  public final long dataEndPosition;
  public final long dataSize;
  public final long durationUs;
  public final long dataStartPosition;
  public final boolean isConstantBitrate;
  public final int blockSize;
  public final int bitrate;
  
  public ConstantBitrateSeekMap(final int bitrate, final int frameSize, final long dataEndPosition, final long dataStartPosition, final boolean isConstantBitrate) {
    super();
    this.dataStartPosition = dataStartPosition;
    this.dataEndPosition = dataEndPosition;
    int blockSize;
    // A frame size of -1 is treated as unknown, so offsets align to single bytes.
    if (frameSize == -1) {
      blockSize = 1;
    } else {
      blockSize = frameSize;
    }
    this.blockSize = blockSize;
    this.bitrate = bitrate;
    this.isConstantBitrate = isConstantBitrate;
    if (dataEndPosition == -1L) {
      this.dataSize = -1L;
      // With an unknown end, both the size and the duration are set to sentinel values.
      this.durationUs = -9223372036854775807L;
    }
    else {
      this.dataSize = dataEndPosition - dataStartPosition;
      // Bytes become microseconds: 1,000,000 bytes at 128,000 bps gives
      // 1,000,000*8*1,000,000/128,000 = 62,500,000 us.
      this.durationUs = Math.max(0L, this.dataSize) * 8L * 1000000L / bitrate;
    }
  }
  
  @Override
  public final SeekMap.SeekPoints getSeekPoints(final long timeUs) {
    final long dataSize = this.dataSize;
    final long dataStartPosition = this.dataStartPosition;
    if (dataSize != -1 || this.isConstantBitrate) {
      final int bitrate = this.bitrate;
      // Example: bitrate 128,000 and timeUs 2,000,000 give 32,000 bytes; with blockSize 417 that
      // aligns down to 76*417 = 31,692.
      final long targetBytes = bitrate * timeUs / 8000000L;
      final long blockSize = this.blockSize;
      final long alignedBytes = targetBytes / blockSize * blockSize;
      // Holds the clamped byte offset first, then the time of the resulting seek point.
      long seekValue;
      if (dataSize != -1L) {
        // The offset is clamped to the start of the last whole block so the point stays inside the
        // data.
        final long lastBlockOffset = dataSize - blockSize;
        final long min = Math.min(alignedBytes, lastBlockOffset);
        final long clamped;
        clamped = min;
        seekValue = clamped;
      }
      else {
        seekValue = alignedBytes;
      }
      final long max = Math.max(seekValue, 0L);
      long seekPosition = dataStartPosition + max;
      // Recomputing the time from the aligned offset gives the point's real time, which is at or
      // below the requested time.
      seekValue = Math.max(0L, seekPosition - (long)dataStartPosition) * 8L * 1000000L / bitrate;
      final SeekPoint first = new SeekPoint(seekValue, seekPosition);
      SeekMap.SeekPoints seekPoints = new SeekMap.SeekPoints(first, first);
      if (dataSize != -1L) {
        // If the point falls short of the request and the next block starts before
        // dataEndPosition, both points are returned so the caller can choose; otherwise the single
        // point is repeated.
        if (seekValue < timeUs) {
          seekPosition += blockSize;
          if (seekPosition < this.dataEndPosition) {
            seekValue = Math.max(0L, seekPosition - (long)dataStartPosition) * 8L * 1000000L / bitrate;
            return new SeekPoints(first, new SeekPoint(seekValue, seekPosition));
          }
        }
      }
      return seekPoints;
    }
    // Unseekable data yields only the data start at time 0.
    final SeekPoint seekPoint = new SeekPoint(0L, dataStartPosition);
    return new SeekMap.SeekPoints(seekPoint, seekPoint);
  }
  
  @Override
  public final boolean isSeekable() {
    return dataSize != -1L || isConstantBitrate;
  }
  
  @Override
  public final long getDurationUs() {
    return durationUs;
  }
}
