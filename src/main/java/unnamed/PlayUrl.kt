package unnamed

data class PlayUrl(
        val name: String,
        val url: String? = null

) {
    /**
     * Without a url, the id hashes name and url is empty.
     */
    fun toMedia(title: String): Media {
        return Media(
                id = (url ?: name).hashId,
                title = title,
                sourceName = name,
                url = url ?: ""
        )
    }
}
