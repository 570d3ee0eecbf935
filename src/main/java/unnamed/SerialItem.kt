/*
 * Holds one numbered entry of a vod with duration, sort order and sd, hd, fhd stream data;
 * toString labels it Serial.
 */
package unnamed

data class SerialItem(
    val duration: Int,
    val fhd: FhdQuality,
    val hd: HdQuality,
    val id: Int,
    val number: String,
    val sd: StreamSource,
    val sort: Int,
    val vod_id: Int
) {
    override fun toString(): String =
        "Serial(duration=$duration, fhd=$fhd, hd=$hd, id=$id, number=$number, sd=$sd, sort=$sort, vod_id=$vod_id)"
}
