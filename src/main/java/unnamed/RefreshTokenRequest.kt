package unnamed

/** Body of the token refresh: the login request as encrypted text (RsaUtils.encrypt). */
data class RefreshTokenRequest(val data: String?)
