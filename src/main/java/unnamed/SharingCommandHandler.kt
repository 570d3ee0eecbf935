/*
 * Acts on one sharing command: START collects upstream into the shared flow,
 * STOP_AND_RESET_REPLAY_CACHE clears or resets the replay, and plain STOP does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.NO_VALUE

class SharingCommandHandler(
  private val upstream: Flow<Any?>,
  private val sharedFlow: MutableSharedFlow<Any?>,
  private val initialValue: Any?
) : suspend (SharingCommand) -> Unit {
  override suspend fun invoke(command: SharingCommand) {
    when (command) {
      SharingCommand.START -> {
        upstream.collect(sharedFlow)
      }
      SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
        // NO_VALUE means the flow has no initial value, so the replay is cleared; otherwise the
        // initial value is emitted again as the current value.
        if (initialValue === NO_VALUE) {
          sharedFlow.resetReplayCache()
        } else {
          sharedFlow.tryEmit(initialValue)
        }
      }
      else -> {}
    }
  }
}
