/*
 * Combines a coroutine scope and send channel, exposing the underlying channel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public interface ChannelSource<E> extends CoroutineScope, SendChannel<E> {
    SendChannel<E> getChannel();
}
