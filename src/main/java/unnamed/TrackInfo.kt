/*
 * Holds only a parentdrawerid string as a data class value.
 */
package unnamed

data class TrackInfo(
    val parentdrawerid: String,

)
