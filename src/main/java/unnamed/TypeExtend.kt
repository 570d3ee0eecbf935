/*
 * Holds string details for an item: area, class, director, lang, star, state, version and year.
 */
package unnamed

data class TypeExtend(
    val area: String,
    val `class`: String,
    val director: String,
    val lang: String,
    val star: String,
    val state: String,
    val version: String,
    val year: String
)
