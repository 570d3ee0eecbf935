/*
 * Immutable record of one type entry with its ids, sort and status numbers, text fields, template
 * strings and a nested TypeExtend.
 */
package unnamed

/**
 * childids is typed Any, so callers must check its runtime type before use.
 */
data class TypeInfo2(
    val childids: Any,
    val type_des: String,
    val type_en: String,
    val type_extend: TypeExtend,
    val type_id: Int,
    val type_key: String,
    val type_mid: Int,
    val type_name: String,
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
     * Prints every field in declaration order under the label Type instead of TypeInfo2.
     */
    override fun toString(): String =
        "Type(childids=$childids, type_des=$type_des, type_en=$type_en, type_extend=$type_extend, " +
            "type_id=$type_id, type_key=$type_key, type_mid=$type_mid, type_name=$type_name, " +
            "type_pid=$type_pid, type_sort=$type_sort, type_status=$type_status, type_title=$type_title, " +
            "type_tpl=$type_tpl, type_tpl_detail=$type_tpl_detail, type_tpl_down=$type_tpl_down, " +
            "type_tpl_list=$type_tpl_list, type_tpl_play=$type_tpl_play, type_union=$type_union)"
}
