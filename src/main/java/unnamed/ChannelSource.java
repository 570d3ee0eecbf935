package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Combines a coroutine scope with a Collector of E and exposes the channel that backs it.
 */
public interface ChannelSource<E> extends CoroutineScope, Collector<E> {
    ProducerChannel getChannel();
}
