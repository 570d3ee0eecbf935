/*
 * Mutable data record of seven nullable string fields, each defaulting to null.
 */
package unnamed

data class RedeemEntity(
    var uid: String? = null,
    var code: String? = null,
    var referrer: String? = null,
    var pid: String? = null,
    var channel: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null
)
