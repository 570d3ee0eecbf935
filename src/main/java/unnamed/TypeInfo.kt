/*
 * Wraps a single type name; toString labels the value Type.
 */
package unnamed

data class TypeInfo(
    val type_name: String  // 类型名称
) {
    override fun toString(): String = "Type(type_name=$type_name)"
}
