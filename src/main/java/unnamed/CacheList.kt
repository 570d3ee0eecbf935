package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 通用缓存列表类
 *
 * 使用泛型支持不同类型的列表缓存
 */
data class CacheList<T>(
    /** 缓存ID */
    @SerializedName("_id")
    var id: String = "",
    /** 缓存时间戳 */
    var ts: Long = 0,
    /** 缓存名称 */
    var name: String? = null,
    /** 缓存标签 */
    var tag: String? = null,
    /** 缓存数据列表 */
    var items: List<T> = mutableListOf()
) {
    /**
     * 添加单个项目
     * @param item 要添加的项目
     */
    fun add(item: T) {
        (items as MutableList<T>).add(item)
    }

    /**
     * 检查缓存是否为空
     * @return 是否为空
     */
    fun isNullOrEmpty() = items.isEmpty()
}
