/*
 * Holds one media entry with its FHD, HD and SD sources, and its toString labels the entry as
 * Media.
 */
package unnamed

data class Media2(
    val duration: Int,
    val fhd: FhdSource,
    val hd: HdStream,
    val id: Int,
    val number: String,
    val sd: SdStream,
    val sort: Int,
    val vod_id: Int
) {
    override fun toString(): String {
        return "Media(duration=" + duration + ", fhd=" + fhd + ", hd=" + hd + ", id=" + id +
            ", number=" + number + ", sd=" + sd + ", sort=" + sort + ", vod_id=" + vod_id + ")"
    }
}
