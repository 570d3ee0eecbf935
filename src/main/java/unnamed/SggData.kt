/*
 * Holds an optional keyword list that is null by default, and @JvmOverloads adds a no-argument
 * constructor for Java.
 */
package unnamed

data class SggData @JvmOverloads constructor(
    val list: List<KeywordItem>? = null
)
