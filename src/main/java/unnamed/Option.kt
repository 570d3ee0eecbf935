/*
 * Describes a fetch or cache request as a URL, an integer value and a type code. Factories build
 * cache-time and raw-fetch options. The flag properties test the type against the cache constants.
 */
package unnamed

data class Option(
    val url: String = "",
    var value: Int = 0,
    var type: Int = 0
) {

    /**
     * Compares by equality, so a type that combines this bit with another, such as 16 or 32 giving
     * 48, reads false.
     */
    val isSkipCacheFetch: Boolean
        get() = CACHE_SKIP_FETCH == type

    /**
     * Exact match as well: the type must equal 32 alone.
     */
    val isDisableCache: Boolean
        get() = CACHE_DISABLED == type

    companion object {
        /**
         * Leaves url empty and stores the duration in value.
         */
        fun ofCacheTime(value: Int): Option {
            return Option(value = value, type = Option.CACHE_TIME)
        }

        /**
         * Sets only the raw-fetch type; url stays empty and value stays zero.
         */
        fun ofRaw(): Option {
            return Option(type = Option.FEATCH_RAW)
        }

        /** 立即拉取完毕  */
        const val MEDIA_OK = 1

        /** 拉取失败  */
        const val MEDIA_FAILED = 2

        /** 稍后拉取完毕  */
        const val  MEDIA_FINISH = 3

        /** 视频更新完毕  */
        const val VIDEO_UPDATED = 4

        /** 拉取底层视频数据  */
        const val MEDIA_FETCH_LIST = 10

        /** 同步远程数据更新时间  */
        const val FEATCH_UPDATE = 11

        const val FEATCH_RAW = 12

        /** 缓存时间  */
        const val CACHE_TIME = 99

        /** 缓存搜索标记  */
        const val CACHE_SEARCH = 100

        /** 并获取缓存(本地无缓存则重新拉取缓存)  */
        const val CACHE_SKIP_FETCH = 1 shl 4

        /** 禁用缓存  */
        const val CACHE_DISABLED = 1 shl 5
    }
}
