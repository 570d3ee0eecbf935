package unnamed

data class PlayUrl(
        val name: String,
        val url: String? = null

) {
    /**
     * Without a url, the key hashes name and originUrl is empty.
     */
    fun toMedia(title: String): Media {
        return Media(
                key = CommonUtils.hashKey(url ?: name),
                title = title,
                remark = name,
                originUrl = url ?: "",
                uuid = UuidUtils.generate()
        )
    }
}
