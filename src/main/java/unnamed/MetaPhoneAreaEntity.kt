/*
 * Phone area record; ProfileFragment prefixes its phone_code to login user names.
 */
package unnamed

data class MetaPhoneAreaEntity(
    val cn: String,
    val en: String,
    val phone_code: String,
    val country: String? = null
)
