package unnamed

/** Holds the storage settings set by BaseApplication.onCreate. */
object FileManager {
    @JvmStatic
    var fileConfiguration: FileConfiguration? = null
}
