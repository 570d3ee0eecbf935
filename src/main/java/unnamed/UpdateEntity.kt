/*
 * App update details: download URL, version, notes, and whether updating is forced.
 */
package unnamed

data class UpdateEntity(
    var apkUrl: String?,
    var versionCode: Int,
    var versionName: String,
    var updateDesc: String,
    var mustUpdate: Boolean
)
