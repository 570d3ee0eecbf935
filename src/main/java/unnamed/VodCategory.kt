/*
 * Plain data holder for one category record; equality, hashing and copy come from the data class
 * over all twenty-one constructor properties.
 */
package unnamed

data class VodCategory(
    val type_1: Any,
    val type_des: String,
    val type_en: String,
    val type_extend: Any,
    val type_id: Int,
    val type_jumpurl: String,
    val type_key: String,
    val type_logo: String,
    val type_mid: Int,
    val type_name: String,
    val type_pic: String,
    val type_pid: Int,
    val type_sort: Int,
    val type_status: Int,
    val type_title: String,
    val type_tpl: String,
    val type_tpl_detail: String,
    val type_tpl_down: String,
    val type_tpl_list: String,
    val type_tpl_play: String,
    val type_union: String
) {
    /**
     * Replaces the generated toString with the label Type, listing every property in declaration
     * order.
     */
    override fun toString(): String =
        "Type(type_1=$type_1, type_des=$type_des, type_en=$type_en, type_extend=$type_extend, " +
            "type_id=$type_id, type_jumpurl=$type_jumpurl, type_key=$type_key, type_logo=$type_logo, " +
            "type_mid=$type_mid, type_name=$type_name, type_pic=$type_pic, type_pid=$type_pid, " +
            "type_sort=$type_sort, type_status=$type_status, type_title=$type_title, type_tpl=$type_tpl, " +
            "type_tpl_detail=$type_tpl_detail, type_tpl_down=$type_tpl_down, type_tpl_list=$type_tpl_list, " +
            "type_tpl_play=$type_tpl_play, type_union=$type_union)"
}
