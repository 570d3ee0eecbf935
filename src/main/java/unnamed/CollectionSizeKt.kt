package unnamed

/** Kotlin's collection-size helper under the name the decompiled code calls. */
object CollectionSizeKt {
    /** The size of a collection, or default for an iterable of unknown size (a capacity hint). */
    @JvmStatic
    @JvmOverloads
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int = 10): Int =
        if (items is Collection<*>) items.size else default

    @JvmStatic
    @JvmOverloads
    fun sizeOrDefault(items: Iterable<*>, default: Int = 10): Int = collectionSizeOrDefault(items, default)
}
