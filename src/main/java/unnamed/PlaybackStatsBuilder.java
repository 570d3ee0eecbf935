/*
 * Builder for PlaybackStats messages. The int constructor seeds the base builder with the
 * PlaybackStats default instance and never reads its argument.
 */
package unnamed;

public final class PlaybackStatsBuilder extends AbstractBuilder implements MessageLiteOrBuilder {
    public PlaybackStatsBuilder() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public PlaybackStatsBuilder(int unused) {
        super(PlaybackStats.getDefaultInstance());
    }
}
