/*
 * Pipes upstream into the shared flow, starting by the SharingStarted policy: Eagerly at once,
 * Lazily after the first subscriber, and any other policy by command.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class LaunchSharing(
  private val started: SharingStarted,
  private val upstream: Flow<Any?>,
  private val sharedFlow: MutableSharedFlow<Any?>,
  private val initialValue: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (started === SharingStarted.Eagerly) {
      upstream.collect(sharedFlow)
    } else if (started !== SharingStarted.Lazily) {
      // distinctUntilChanged drops repeated commands, and collectLatest cancels the running
      // handler when a new command arrives, so a stop command ends an active upstream collection.
      started.command(sharedFlow.subscriptionCount)
        .distinctUntilChanged()
        .collectLatest(SharingCommandHandler(upstream, sharedFlow, initialValue))
    } else {
      // Lazily: wait for the first subscriber, then share
      sharedFlow.subscriptionCount.first(SharingCountPredicate())
      upstream.collect(sharedFlow)
    }
  }
}
