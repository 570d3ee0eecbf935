package unnamed;

import java.util.regex.Pattern;

/**
 * The decoder ranking that CallbackRouter.test serves: ExoPlayer's MediaCodecUtil keeps its score interface and
 * its profile pattern private, so they stand here.
 */
public final class CodecSelector {
    /** A codec profile name: an optional non-digit followed by the profile number. */
    public static final Pattern CODEC_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecSelector() {
    }

    /** Scores one decoder: higher sorts first. */
    public interface Scorer {
        int test(Object decoder);
    }
}
