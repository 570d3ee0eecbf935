package unnamed

/**
 * Backticks are needed because class is a reserved keyword in Kotlin.
 */
data class ClassParam(val `class`: String)
