/*
 * Value type where only name is required; tag, summary and vip have defaults.
 */
package unnamed

data class Suggestion constructor(val tag: String = "", val name: String, val summary: String = "", val vip: Int = 0)
