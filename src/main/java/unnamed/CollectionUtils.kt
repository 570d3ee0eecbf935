package unnamed

/** Kotlin's collection functions under the name the decompiled code calls. */
object CollectionUtils {
    @JvmStatic
    fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> lastItem(items: List<T>): T = items.last()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toMutableList(items: Iterable<T>): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> copyOf(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> plus(items: Collection<T>, more: Iterable<T>): ArrayList<T> = ArrayList(items + more)

    /**
     * joinToString with Kotlin's default-argument mask: a set bit in mask means "use the default"
     * for that argument (bit 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform).
     */
    @JvmStatic
    fun <T> joinToString(
        items: Iterable<T>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> CharSequence)?,
        mask: Int,
    ): String = items.joinToString(
        separator = if (mask and 1 != 0 || separator == null) ", " else separator,
        prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 32 != 0) null else transform,
    )
}
