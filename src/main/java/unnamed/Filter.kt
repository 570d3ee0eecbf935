/*
 * Holds a filter's id and name with area, class and year option lists.
 */
package unnamed

data class Filter(
    val id: Int,
    val name: String,
    val area: List<String>,     // 地区
    val `class`: List<String>,  // 分类
    val year: List<String>,     // 年份
)
