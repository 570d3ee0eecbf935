package unnamed

/** The player core to use for a source: the one last stored for it (1 ExoPlayer, 0 other), -1 when none. */
object PlayerConfig {
    fun getBestPlayerBySource(source: Long): Int = MovieTagRepository.getPlayerCoreBySource(source)
}
