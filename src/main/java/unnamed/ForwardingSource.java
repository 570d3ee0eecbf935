/*
 * Wraps another seek index and forwards seekability, duration and seek-point lookups to it
 * unchanged; subclasses may override the last two, but isSeekable is final.
 */
package unnamed;

public class ForwardingSource implements SeekIndex {
    public final SeekIndex delegate;

    public ForwardingSource(SeekIndex delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.SeekIndex
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override // unnamed.SeekIndex
    public long getDuration() {
        return this.delegate.getDuration();
    }

    @Override // unnamed.SeekIndex
    public SeekPointPair getSeekPoints(long j) {
        return this.delegate.getSeekPoints(j);
    }
}
