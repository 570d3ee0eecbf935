/*
 * Carries one task string as its only, read-only field.
 */
package unnamed

data class PostUrlResult(
    val task: String
)
