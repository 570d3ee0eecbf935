package unnamed

/**
 * Body of POST meta/user/login (LoginActivity) and, as JSON text, of the token refresh
 * (AuthInterceptor): the account (phone number with its area code), the password or code, the
 * device id and the account pid.
 */
data class LoginRequest(
    val mobile: String,
    override val passwd: String,
    val deviceId: String,
    val pid: String,
) : LoginParams
