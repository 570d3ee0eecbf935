/*
 * Defines the service's response models and converts them into the app's Catalog, VideoColumn,
 * Video and Media objects. Home rows (RecItem) hold VodItem lists that become videos, and
 * TagListItem becomes filter catalogs. VideoInfo holds MediaItem entries that become Media, with
 * type and URL joined by FLAG in Media.ext. MediaResp.fullMedia then fills an existing Media in
 * place with a URL and headers, and it adds a backup copy when both headers and an http URL are
 * present.
 */
package unnamed

class VodDataModels {
    data class Result(
        val code: Int,
        val data: String,
        val message: String
    )

    data class ULogin(
        val expires_in: Int,
        val id: Int,
        val nick_name: String,
        val phone: String,
        val portrait: String,
        val token: String,
        val token_type: String,
        val username: String
    ) {

    }

    class TagList:ArrayList<TagListItem>()

    class VodList:ArrayList<VodItem>()

    class VodMediaList:ArrayList<VodMediaListItem>()

    data class TagListItem(
        val area: List<String>? = null,
        val `class`: List<String>? = null,
        val lang: List<String>? = null,
        val type_id: Int,
        val type_name: String,
        val year: List<String>? = null
    ) {
        /**
         * Builds up to four filter groups, always in the order class, area, lang, year, and drops
         * any list that is null or empty. For example, type_id 5 with class ["A","B"] and the
         * other lists null gives one Catalog "5" with two children.
         */
        fun toCatalogs(): List<Catalog> {
            // Every group shares the type id as its id, so the groups are told apart by their
            // titles and their children's keys.
            val bid = type_id.toString()
            return listOfNotNull(
                `class`?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Catalog(
                            bid, "分类",
                            childs = it.map {
                                // A child uses the value as both id and name, and the third
                                // argument names the field it filters.
                                Catalog(
                                    it,
                                    it,
                                    "class"
                                )
                            }
                        )
                    },
                area?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Catalog(
                            bid, "地区",
                            childs = it.map { Catalog(it, it, "area") }
                        )
                    },
                lang?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Catalog(
                            bid, "语言",
                            childs = it.map { Catalog(it, it, "lang") }
                        )
                    },
                year?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Catalog(
                            bid, "年份",
                            childs = it.map { Catalog(it, it, "year") }
                        )
                    }
            )
        }
    }
    // 媒体资源
    data class VodMediaListItem(
        val is_parse: Int,
        val item: String,
        val src: String
    ) {
        /**
         * Returns a copy of elm with its first two constructor arguments blanked and item passed
         * third. The new ext is elm.ext with FLAG and src appended, so any earlier ext parts are
         * kept.
         */
        fun toMedia(elm: Media): Media {

            return elm.copy(
                "",
                "",
                item,
                ext = elm.ext + FLAG + src
            )
        }

    }
    data class VideoInfo(
        val actor: String,
        val area: String,
        val blurb: String,
        val className: String,
        val director: String,
        val is_collection: Int,
        val list: List<MediaItem>,
        val pubdate: String,
        val type_id: Int,
        val type_id_1: Int,
        val vod_douban_score: String,
        val vod_id: String,
        val vod_name: String,
        val vod_pic: String,
        val year: String

    ) {
        fun toMedias(): List<Media> {
            return list.map { it.toMedia() }
        }

        /**
         * This is true when the list is empty, because firstOrNull gives null and null is not 2.
         * Only the first entry's vodType is checked.
         */
        fun isMovieOnly(): Boolean {
            return list.firstOrNull()?.vodType != 2
        }
    }

    // 首页类型节点
    data class RecItem(
        val list: List<VodItem>,
        val rec_name: String? = null,
        val item: String? = null,
        val type_id: Int,
    ) {
        fun toVideoColumn(): VideoColumn {
            // Uses item first, then rec_name, then the fixed default title.
            val name = item ?: rec_name ?: "推荐"
            return VideoColumn(
                videos =list.map { it.toVideo() },
                title=name
            )
        }
    }

    data class Header(
        val key: String,
        val `val`: String,
    )

    data class MediaItem(
        val headers: List<Header>?=null,
        val is_parse: Int,
        val name: String,
        val type: String,
        val typeName: String,
        val url: String,
        val user_agent: String,
        val vodType: Int,
        val vodTypeName: String,
        val vod_name: String,
        val vod_url: String
    ) {
        fun toMedia(): Media {
            // The User-Agent goes in first, so a header entry whose key is "User-Agent" replaces
            // it.
            val header = HashMap<String, String>()
            if (user_agent.isNotEmpty()) {
                header.put("User-Agent", user_agent)
            }
            headers?.forEach {
                // Keys longer than 20 characters are skipped.
                if (it.key.length <= 20) {
                    header.put(it.key, it.`val`)
                }
            }
            val media = Media(
                vod_url.hashId,
                title = name,
                sourceName = typeName.replace("555",""),
            )
            // The header is set only when there is at least one entry, so an empty map is never
            // assigned.
            if (header.isNotEmpty()) {
                media.header = header
            }
            // The "type@@vod_url" marker is written only when is_parse is positive. Otherwise ext
            // keeps whatever Media's constructor gives it.
            if (is_parse > 0) {
                media.ext = type + FLAG + vod_url
            }
            return media
        }
    }



    data class VodItem(
        val actor: String,
        val area: String,
        val blurb: String,
        val className: String,
        val director: String,
        val is_collection: Int,
        val pubdate: String,
        val type_id: Int,
        val type_id_1: Int,
        val vod_douban_score: String,
        val vod_id: String,
        val vod_name: String,
        val vod_pic: String,
        val year: String
    ) {
        fun toVideo(): Video {
            return Video(
                id = vod_id,
                title = vod_name,
                cover = listOf(vod_pic),
                summary = blurb,
                tags= listOf(className,actor,area).filter { it.isNotEmpty() },
                source = 13L,
            )
        }
    }


    data class HomeResp(
        val rec: List<RecItem>? = null,
        val recList: List<RecItem>? = null
    )

    data class MediaResp(
        val headers: List<Header>? = null,
        val url: String? = null,
        val user_agent: String? = null,
    ) {
        /**
         * Changes media in place and returns nothing. headerMap collects the User-Agent and all
         * extra headers for the backup copy, while media itself keeps only the User-Agent.
         */
        fun fullMedia(media: Media) {

            // counts the sources found: the extra headers and a resolved http url
            var source = 0
            val headerMap = HashMap<String, String>()
            if (!user_agent.isNullOrEmpty()) {
                headerMap.put("User-Agent", user_agent)
                // This replaces any header map media already had.
                media.header = hashMapOf("User-Agent" to user_agent)
            }

            headers?.let {
                for (item in it) {
                    headerMap.put(item.key, item.`val`)
                    // This is set to 1, not incremented, so any number of headers counts only
                    // once.
                    source = 1
                }
            }
            if (!url.isNullOrEmpty()) {
                val safe = url.normalize()
                // Only a normalized URL starting with "http" is accepted and raises the count. For
                // example, headers plus an http URL give 2, but a URL alone gives 1.
                if (safe.startsWith("http")) {
                    source++
                    media.url = safe
                }
            }

            // A backup is built only when both headers and an http URL were found.
            if (source > 1) {
                media.header?.let {
                    // Range is removed from media's own header map, not from headerMap.
                    it.remove("Range")
                }
                // The copy gets the combined headerMap and a "-2" suffix on its source name. Its
                // backup is cleared so the copy does not hold the old backup list.
                val new = media.copy(
                    "",
                    "",
                    sourceName = "${media.sourceName}-2",
                    header = headerMap,
                    backup = null,
                )
                // When media has no backup list yet, the copy becomes a list with just that copy.
                media.backup = media.backup?.withFirst(new) ?: listOf(new)
            }
        }
    }

    companion object {
        /**
         * This separator joins the parts of Media.ext in both MediaItem and VodMediaListItem.
         */
        val FLAG: String = "@@"
    }
}
