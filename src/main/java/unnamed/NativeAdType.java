package unnamed;

/**
 * The layout a native ad is drawn with.
 */
public enum NativeAdType {
    BANNER,
    BANNER_GRAY_BACKGROUND,
    LARGER_MOVIE,
    SMALL_VIDEO
}
