package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The suspend blocks that the dispatcher classes (ListenerAdapter, MultiTypeListener, MultiActionListener,
 * MultiCallback, CallbackAdapter) launch in a fragment's lifecycle scope. Java builds each with a trailing
 * continuation argument, always null, which is not used.
 */

/** A tap on a source of MoviePlayFragment's source list: saves the playing position and loads that one (seekOnPlay). */
class SeekOnPlayCoroutine(
    private val fragment: MoviePlayFragment,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = seekOnPlay(fragment, position)
}

/** Stores MoviePlayFragment's playing position, then switches the player core (ChangePlayCoreCoroutine2). */
class SavePositionCoroutine(
    private val fragment: MoviePlayFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChangePlayCoreCoroutine2.SavePositionCoroutine(fragment).run()
}

/** A tap on a source of MovieDetailFragment3's source list: saves the progress and plays that source. */
class PlayerProgressCoroutine(
    private val position: Int,
    private val fragment: MovieDetailFragment3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playerProgressCoroutine(fragment, position)
}

/** A tap on a line of MovieDetailFragment3 (after beforeItemSelect): picks that line on the main thread. */
class ItemSelectCoroutine(
    private val position: Int,
    private val fragment: MovieDetailFragment3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { fragment.selectNode(position) }
    }
}

/** A tap on another site's entry of TvCatalogDetailFragment's source row: as SourceItemClickListener does. */
class CatalogItemClickCoroutine(
    private val fragment: TvCatalogDetailFragment,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            SourceItemClickListener(fragment, 6).onItemChildClick(fragment.videoSourceAdapter, fragment.requireView(), position)
        }
    }
}
