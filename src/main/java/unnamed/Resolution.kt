package unnamed

/** Picture resolution of a media, lowest first; UNKNOW when the site does not say. */
enum class Resolution(val height: Int) {
    UNKNOW(0),
    NORMAL(480),
    HD(720),
    FULLHD(1080),
    QUADHD(1440),
    ULTRAHD(2160);

    companion object {
        /** From a height or a label such as "720", "720p", "1080P", "4K"; anything else is UNKNOW. */
        @JvmStatic
        fun from(value: Any?): Resolution {
            val text = value?.toString()?.trim()?.lowercase() ?: return UNKNOW
            if (text == "4k" || text == "2160p") return ULTRAHD
            if (text == "2k") return QUADHD
            val height = text.removeSuffix("p").toIntOrNull() ?: return fromDefinition(text)
            return values().lastOrNull { it != UNKNOW && height >= it.height } ?: if (height > 0) NORMAL else UNKNOW
        }

        /** From a site's quality name: sd/ld, hd, fhd/shd/1080, 2k, 4k/uhd. */
        @JvmStatic
        fun fromDefinition(definition: String?): Resolution {
            val d = definition?.lowercase() ?: return UNKNOW
            return when {
                d.contains("4k") || d.contains("uhd") || d.contains("2160") -> ULTRAHD
                d.contains("2k") || d.contains("1440") -> QUADHD
                d.contains("fhd") || d.contains("shd") || d.contains("1080") || d.contains("蓝光") || d.contains("超清") -> FULLHD
                d.contains("hd") || d.contains("720") || d.contains("高清") -> HD
                d.contains("sd") || d.contains("ld") || d.contains("480") || d.contains("360") || d.contains("标清") || d.contains("流畅") -> NORMAL
                else -> UNKNOW
            }
        }
    }
}
