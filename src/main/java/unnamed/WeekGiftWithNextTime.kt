/*
 * Pairs a WeekGift with an optional time string; both fields are mutable.
 */
package unnamed

data class WeekGiftWithNextTime (
    var weekGift: WeekGift,
    var time: String?
)
