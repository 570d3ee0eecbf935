/*
 * Groups platform details in one value: every field has a default that is looked up whenever a
 * constructor call omits it, through the app context, device-id helpers and app config, while plat
 * is the constant android.
 */
package unnamed

data class CommonPlatInfo(
    val channel: String? = AppUtils.getProcessName(AppContextHolder.getContext()),
    val version: String? = AppVersionUtils.getVersionCode(AppContextHolder.getContext()).toString(),
    val deviceId: String? = DeviceIdUtils.getUniqueDeviceId(),
    val model: String? = DeviceIdUtils.getModel(),
    val pid: String? = AppConfig.getDevicePid(),
    val plat: String = "android",
    val language: String? = AppConfig.getAppLanguage().toString(),
    val userAction: UserAction? = UserAction(),
)
