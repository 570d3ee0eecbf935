/*
 * Wraps a nullable list of NewDoubanMovie items in a data field that can be reassigned.
 */
package unnamed

data class NewDoubanResult(var data: List<NewDoubanMovie>?)
