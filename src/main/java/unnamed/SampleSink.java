package unnamed;

/**
 * Receives timestamped events and samples, and can be repositioned with seek.
 */
public interface SampleSink {
    void onEvent(int event, long timestamp);

    boolean writeSample(Sample sample, long position);

    void seek(long position);
}
