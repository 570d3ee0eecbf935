package unnamed

/**
 * The subclass keeps the nullable Video type readable at runtime through its superclass signature.
 */
internal class NullableVideoTypeToken : TypeReference<Video?>()
