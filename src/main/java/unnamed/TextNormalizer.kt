package unnamed

/** Titles compared across sites: without spaces and punctuation, in lower case ("The  Show!" and "the show" match). */
object TextNormalizer {
    fun normalize(title: String): String = title.replace(Regex("[\\s\\p{P}]"), "").lowercase()
}
