package unnamed

/** The device-add request of a device registered today (MineFragment): campaign channel and ids. */
data class DeviceInfo(
    val campaign: String?,
    val deviceId: String?,
    val uniqueId: String?,
    val pid: String?,
)
