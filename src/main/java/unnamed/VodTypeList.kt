/*
 * Groups VOD items under one type id and name, and its toString labels the group as HList.
 */
package unnamed

data class VodTypeList(
    val vod_list: List<VodItem2>,
    val vod_type_id: Int,
    val vod_type_name: String
) {
    override fun toString(): String {
        return "HList(vod_list=" + vod_list + ", vod_type_id=" + vod_type_id +
            ", vod_type_name=" + vod_type_name + ")"
    }
}
