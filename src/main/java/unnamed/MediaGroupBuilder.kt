package unnamed

/**
 * Joins the play lists of several players into one list of episodes: the first list gives the
 * episodes, and the entry at the same position in each later list becomes a backup of that
 * episode. Extra entries of a later list become episodes of their own.
 */
class MediaGroupBuilder {
    private val groups = ArrayList<List<Media>>()

    fun add(items: List<Media>) {
        if (items.isNotEmpty()) groups.add(items)
    }

    fun isEmpty(): Boolean = groups.isEmpty()

    fun build(): List<Media> {
        val result = ArrayList<Media>()
        for (group in groups) {
            group.forEachIndexed { index, media ->
                if (index < result.size) result[index].addBackup(media) else result.add(media)
            }
        }
        result.forEachIndexed { index, media -> if (media.episode == 0) media.episode = index + 1 }
        return result
    }
}
