package unnamed

/**
 * Subclassing keeps the Video type argument readable at runtime.
 */
private class VideoListToken : TypeHolder<Video>()
