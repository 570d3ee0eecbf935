package unnamed

/**
 * Subclassing keeps the Video type argument readable at runtime.
 */
private class VideoToken : TypeHolder<Video>()
