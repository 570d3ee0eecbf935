package unnamed

/**
 * Subclassing keeps the Video type argument readable at runtime.
 */
private class VideoInfoToken : TypeHolder<Video>()
