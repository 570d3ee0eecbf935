/*
 * Pairs a mutable event id string with a Long value named t.
 */
package unnamed

data class GiftEventEntity(var eventId: String, var t: Long)
