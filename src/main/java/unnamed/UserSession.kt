package unnamed

/**
 * The signed-in user's VIP state as VipHelper reads it: a lifetime VIP (AppConfig.isForeverVip)
 * and the VIP expiry in seconds (AppConfig's vip_time).
 */
object UserSession {
    fun hasLifetimeVip(recheck: Boolean?): Boolean = AppConfig.isForeverVip(recheck ?: false)

    fun getVipExpireTime(): Long = AppConfig.getVipTime()
}
