/*
 * Mutable record of a weekly gift entry with display text, an enabled flag, a user gift id and a
 * time type.
 */
package unnamed

data class WeekGift(
    var title: String,
    var gift: String,
    var actionText: String,
    var enable: Boolean,

    var userGiftId: Long,
    var giftTimeType:Int
)
