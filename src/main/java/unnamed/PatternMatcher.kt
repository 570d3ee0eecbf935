package unnamed

/**
 * A regular expression (Kotlin's Regex) under the name the decompiled code uses. matches tells
 * whether the pattern occurs anywhere in the input, as the spider's url filters need.
 */
class PatternMatcher(pattern: String) {
    @JvmField
    val regex = Regex(pattern)

    fun matches(input: CharSequence): Boolean = regex.containsMatchIn(input)
}
