/*
 * Seek map that is always seekable and answers every seek with one exact point. It maps the
 * requested time through the TimestampConverter, then passes the result to
 * SearchPositions.nextSearchPosition with the bitrate bounds and the data range to get a byte
 * position. Both returned seek points hold that requested time and position.
 */
package unnamed;

public final class ChunkIndexSeekMap implements SeekMap {

  public final long durationUs;
  public final long minBitrate;
  public final long maxBitrate;
  public final long dataStart;
  public final long dataEnd;
  public final TimestampConverter mapper;

  public ChunkIndexSeekMap(TimestampConverter mapper, long durationUs, long minBitrate, long maxBitrate, long dataStart, long dataEnd) {
    this.mapper = mapper;
    this.durationUs = durationUs;
    this.minBitrate = minBitrate;
    this.maxBitrate = maxBitrate;
    this.dataStart = dataStart;
    this.dataEnd = dataEnd;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    long mappedPos = this.mapper.toTargetTime(timeUs);
    long clampedPos = SearchPositions.nextSearchPosition(mappedPos, 0L, this.minBitrate, this.maxBitrate, this.dataStart, this.dataEnd);
    SeekPoint point = new SeekPoint(timeUs, clampedPos);
    // The same point is used as both bounds, so callers get a single position rather than a
    // before/after pair.
    return new SeekPoints(point, point);
  }

  @Override
  public long getDurationUs() {
    return this.durationUs;
  }
}
